/*
 * Checks the share item in a photo viewer. With no app that accepts plain-text sends, the item is
 * hidden. Once two such activities are registered, its submenu lists both. Picking one starts
 * exactly that component with a text send that begins with the shown photo's title.
 */
package com.mivorio.dev307571.app301941;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	static final ComponentName MAIL = new ComponentName("org.example.mail", "org.example.mail.Compose");
	static final ComponentName CHAT = new ComponentName("org.example.chat", "org.example.chat.Send");

	@Test
	public void theSubmenuListsTheTargetsAndStartsTheChosenOneWithTheShownPhoto() throws Exception {
		// The viewer opens at position 2, the third photo.
		GalleryContentActivity content = PhotoViewerTest.open(Gallery28763_Content.class, 2);
		// With no target installed the share item is hidden.
		assertFalse(AppTestSupport.optionsMenu(content).findItem(R.id.share).isVisible());

		// Mail and chat are registered for plain-text ACTION_SEND in the default category, so they
		// match the share intent's query.
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addDataType("text/plain");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		for (ComponentName target : new ComponentName[] { MAIL, CHAT }) {
			shadowOf(content.getPackageManager()).addActivityIfNotPresent(target);
			shadowOf(content.getPackageManager()).addIntentFilterForActivity(target, filter);
		}
		// The menu is built and prepared again so the item's visibility reflects the new targets.
		Menu menu = AppTestSupport.optionsMenu(content);
		MenuItem share = menu.findItem(R.id.share);
		assertTrue(share.isVisible());
		// Performing the item opens its submenu, which fills it with the targets.
		menu.performIdentifierAction(R.id.share, 0);
		SubMenu targets = share.getSubMenu();
		assertEquals(2, targets.size());

		// The query's order is not assumed. The chat entry is found by its title instead.
		int chat = targets.getItem(0).getTitle().toString().contains("chat") ? 0 : 1;
		// The item id is the target's index, so this starts the chosen target.
		targets.performIdentifierAction(targets.getItem(chat).getItemId(), 0);
		Intent started = shadowOf(content).getNextStartedActivity();
		assertEquals(CHAT, started.getComponent());
		assertEquals(Intent.ACTION_SEND, started.getAction());
		// The shared text starts with "City 3" when the viewer is opened at position 2.
		assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).startsWith("City 3"));
		// An index past the targets builds nothing.
		assertNull(ShareIntentBuilder.get(content, Gallery28763_Content.class.getName()).buildIntent(2));
	}
}
