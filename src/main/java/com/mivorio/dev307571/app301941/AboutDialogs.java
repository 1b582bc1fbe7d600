/*
 * Builds the app's About dialog: a layout is inflated under a dedicated dialog theme, each text
 * view found in it is filled from string resources, and the result is wrapped in an AlertDialog
 * with a single OK button. The version line comes from getVersionName, which reads the installed
 * package's versionName and falls back to an empty string when the lookup fails. Each view is
 * null-checked before use, so the layout may leave any of them out.
 */
package com.mivorio.dev307571.app301941;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogs
{
  /**
   * Returns the dialog without showing it, so the caller must call show(). The title string takes
   * the app name as its format argument.
   */
  static AlertDialog createAboutDialog(Context p_Context)
  {
    final String sTitle = p_Context.getString(R.string.about_dialog_title, p_Context.getString(R.string.app_name));

    // Inflating and building with this wrapper applies the AboutDialog style to both the views and
    // the dialog, while string lookups still go through the plain context.
    final Context themedContext
            = new ContextThemeWrapper(p_Context, R.style.AboutDialog);
    final View aboutView = View.inflate(themedContext, R.layout.about_dialog, null);
    final TextView versionView = (TextView) aboutView
            .findViewById(R.id.app_version);
    if (null != versionView)
    {
      versionView.setText(Html.fromHtml(p_Context.getString(
              R.string.about_dialog_app_version,
              getVersionName(p_Context))));
    }
    final TextView developerView = (TextView) aboutView
            .findViewById(R.id.app_developer);
    if (null != developerView)
    {
      // The movement method makes the anchor produced by Html.fromHtml respond to taps; without it
      // the link text renders but does nothing when touched.
      developerView.setMovementMethod(LinkMovementMethod.getInstance());
      developerView.setText(Html.fromHtml(p_Context.getString(
              R.string.about_dialog_developed_by,
              "<b><a href=\"http://www.mivorio.com/profiles/exampledev\">exampledev</a></b>")));
      developerView.setVisibility(View.VISIBLE);
    }
    final TextView buildView = (TextView) aboutView
            .findViewById(R.id.build_version);
    if (null != buildView)
    {
      buildView.setText(p_Context.getString(
              R.string.about_dialog_build_version,
              "4.0.9/299"));
    }
    final TextView copyrightView = (TextView) aboutView
            .findViewById(R.id.copyright);
    if (null != copyrightView)
    {
      copyrightView.setText(p_Context.getString(
              R.string.about_dialog_copyright,
              "2014"));
    }

    // A single listener instance is shared by the logo and the banner views below.
    final MivorioLinkClickListener mivorioLinkClickListener = new MivorioLinkClickListener(p_Context);
    final View sep = aboutView.findViewById(R.id.about_separator);
    if (sep != null)
      sep.setVisibility(View.GONE);

    final TextView mivorio = (TextView) aboutView.findViewById(R.id.about_mivorio);
    if (mivorio != null)
    {
      mivorio.setMovementMethod(LinkMovementMethod.getInstance());
      mivorio.setText(Html.fromHtml(p_Context.getString(R.string.about_dialog_mivorio_blurb,
                      "<b><a href=\"http://www.mivorio.com/profiles/exampledev\">Mivorio</a></b>")));
    }

    final View mivorioLogo = aboutView.findViewById(R.id.mivorio_logo);
    if (mivorioLogo != null)
      mivorioLogo.setOnClickListener(mivorioLinkClickListener);

    final View mivorioBanner = aboutView.findViewById(R.id.mivorio_banner);
    if (mivorioBanner != null)
      mivorioBanner.setOnClickListener(mivorioLinkClickListener);

    FeatureFlags.init();
    // The separator above and this notice are always hidden when present, whatever the layout
    // declares.
    final View analyticsNotice = aboutView.findViewById(R.id.analytics_notice);
    if (analyticsNotice != null)
      analyticsNotice.setVisibility(View.GONE);

    // A null listener on the positive button means a tap only dismisses the dialog.
    final AlertDialog rtn = new AlertDialog.Builder(themedContext)
            .setTitle(sTitle)
            .setView(aboutView)
            .setPositiveButton(android.R.string.ok, null)
            .setIcon(R.drawable.ic_launcher_icon)
            .create();

    return rtn;
  }

  /**
   * Looks up this app's own package. NameNotFoundException is swallowed and the empty string is
   * returned, so the version line shows no number instead of failing.
   */
  private static String getVersionName(final Context context)
  {
    String rtn = "";

    try
    {
      final PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(
              context.getPackageName(), PackageManager.GET_META_DATA);
      rtn = pkgInfo.versionName;
    }
    catch (NameNotFoundException e)
    {
    }

    return rtn;
  }
}
