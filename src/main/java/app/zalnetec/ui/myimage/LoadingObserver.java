/*
 * Reacts to the loading flag from LiveData by putting the image screen into its loading state. The
 * loading layout is shown, and the empty-image and picture-list layouts are hidden.
 */
package app.zalnetec.ui.myimage;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.common.ui.extensions.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.draveno.magnifier.ui.myimage.MyImageActivity;

import androidx.lifecycle.Observer;

public final class LoadingObserver implements Observer {
    public final MyImageActivity activity;

    public LoadingObserver(MyImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object p) {
        MyImageActivity activity = this.activity;
        // The cast throws if the emitted value is not a Boolean. A null value is rejected by the
        // not-null check that follows.
        Boolean isLoading = (Boolean) p;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(isLoading, "it");
        // Only true changes any views. False leaves the layouts as they are, and the picture list
        // observer hides the loading layout itself when a list arrives.
        if (isLoading) {
            LinearLayoutCompat showLoadDing = activity.getBinding().showLoadDingLayout;
            Intrinsics.checkNotNullExpressionValue(showLoadDing, "mViewBinding.showLoadDingLayout");
            ViewUtils.show(showLoadDing);
            LinearLayoutCompat emptyImage = activity.getBinding().emptyImageLayout;
            Intrinsics.checkNotNullExpressionValue(emptyImage, "mViewBinding.emptyImageLayout");
            ViewUtils.hide(emptyImage);
            LinearLayoutCompat showListPicture = activity.getBinding().showListPictureLayout;
            Intrinsics.checkNotNullExpressionValue(showListPicture, "mViewBinding.showListPictureLayout");
            ViewUtils.hide(showListPicture);
        }
    }
}
