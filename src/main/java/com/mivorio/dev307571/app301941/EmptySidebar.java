/*
 * Banner variant that never appears: it inflates no view, reports that it cannot show, and returns
 * false from show without touching the given root.
 */
package com.mivorio.dev307571.app301941;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptySidebar extends AnimatedBanner
{
  @Override
  public final View inflateView(LayoutInflater p_Inflater)
  {
    return null;
  }

  @Override
  protected final boolean canShow()
  {
    return false;
  }

  @Override
  public final boolean show(Activity p_Activity, ViewGroup p_Root,
                            PanelEdge p_Edge)
  {
    return false;
  }

  @Override
  protected final boolean onViewInflated(View p_View)
  {
    return false;
  }

  @Override
  protected final int getLayoutId()
  {
    // Zero is never a valid resource id, so no layout is named.
    return 0;
  }

}
