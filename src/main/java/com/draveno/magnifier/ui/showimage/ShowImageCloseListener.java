/*
 * Keeps a reference to its ShowImageActivity for its whole life; the view passed to onClick is not
 * read.
 */
package com.draveno.magnifier.ui.showimage;

import android.view.View;

/**
 * Click handler that closes the show image screen by finishing its activity.
 */
public final class ShowImageCloseListener implements View.OnClickListener {
    public final ShowImageActivity activity;

    public ShowImageCloseListener(ShowImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
