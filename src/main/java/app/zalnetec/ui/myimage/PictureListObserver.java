/*
 * Applies each emitted picture list to the image screen. The loading layout is hidden first. Then
 * either the list layout is shown and the adapter gets the items, or the empty-image layout is
 * shown. The result is also stored in the activity's isListEmpty field.
 */
package app.zalnetec.ui.myimage;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.common.ui.extensions.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.draveno.magnifier.ui.myimage.MyImageActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class PictureListObserver implements Observer {
    public final MyImageActivity activity;

    public PictureListObserver(MyImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object p) {
        MyImageActivity activity = this.activity;
        // The list must be non-null, because size() is called on it before the not-null check
        // further down.
        List list = (List) p;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LinearLayoutCompat showLoadDing = activity.getBinding().showLoadDingLayout;
        Intrinsics.checkNotNullExpressionValue(showLoadDing, "mViewBinding.showLoadDingLayout");
        ViewUtils.hide(showLoadDing);
        // A list of three pictures shows the list layout and submits those three to the adapter. A
        // list of zero pictures shows the empty layout instead and never calls submitList.
        if (list.size() > 0) {
            activity.isListEmpty = false;
            LinearLayoutCompat showListPicture = activity.getBinding().showListPictureLayout;
            Intrinsics.checkNotNullExpressionValue(showListPicture, "mViewBinding.showListPictureLayout");
            ViewUtils.show(showListPicture);
            LinearLayoutCompat emptyImage = activity.getBinding().emptyImageLayout;
            Intrinsics.checkNotNullExpressionValue(emptyImage, "mViewBinding.emptyImageLayout");
            ViewUtils.hide(emptyImage);
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // Hands the new list to the adapter's list differ
            // Resubmitting the same list instance does nothing, even if its contents were changed
            // in place.
            activity.getPictureAdapter().submitList(list);
        } else {
            // The adapter is not cleared on this path, so the hidden list layout still holds
            // whatever items were submitted last.
            activity.isListEmpty = true;
            LinearLayoutCompat showListPicture = activity.getBinding().showListPictureLayout;
            Intrinsics.checkNotNullExpressionValue(showListPicture, "mViewBinding.showListPictureLayout");
            ViewUtils.hide(showListPicture);
            LinearLayoutCompat emptyImage = activity.getBinding().emptyImageLayout;
            Intrinsics.checkNotNullExpressionValue(emptyImage, "mViewBinding.emptyImageLayout");
            ViewUtils.show(emptyImage);
        }
    }
}
