/*
 * Keeps its ShowImageActivity to read the image URI from and to start the chooser with.
 */
package com.draveno.magnifier.ui.showimage;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.draveno.magnifier.magnifyingglass.R;

/**
 * Toolbar menu handler of the show image screen. The share item sends the shown image through a
 * chooser; other items are left unhandled.
 */
public final class ShowImageMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final ShowImageActivity activity;

    public ShowImageMenuItemListener(ShowImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The type is always image/jpeg and the URI from getImageUri goes as EXTRA_STREAM; the
            // chooser is titled with the menu item's own title.
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, this.activity.getImageUri());
            this.activity.startActivity(Intent.createChooser(shareIntent, item.getTitle()));
            return true;
        }
        // false tells the toolbar this item was not handled here.
        return false;
    }
}
