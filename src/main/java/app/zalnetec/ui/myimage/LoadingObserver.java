package app.zalnetec.ui.myimage;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.databinding.PictureListBinding;

import app.ui.base.BaseBindingActivity;

import b.w.c.j_2;

import com.draveno.magnifier.ui.myimage.MyImageActivity;

import g.q.s;

/**
 * Reacts to the loading flag. Only true changes the panels; false leaves them as the last picture
 * list update set them.
 */
public final class LoadingObserver implements s {
    public final MyImageActivity activity;

    public LoadingObserver(MyImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object p) {
        BaseBindingActivity activity = this.activity;
        Boolean isLoading = (Boolean) p;
        j_2.e(activity, "this$0");
        j_2.d(isLoading, "it");
        // The value is unboxed here, so a null posted to the flag would throw before reaching this
        // branch.
        if (isLoading) {
            LinearLayoutCompat showLoadDing = ((PictureListBinding) activity.getViewBinding()).showLoadDing;
            j_2.d(showLoadDing, "mViewBinding.showLoadDing");
            h.d.b.c.a.l0(showLoadDing);
            LinearLayoutCompat emptyImage = ((PictureListBinding) activity.getViewBinding()).emptyImage;
            j_2.d(emptyImage, "mViewBinding.emptyImage");
            h.d.b.c.a.G(emptyImage);
            LinearLayoutCompat showListPicture = ((PictureListBinding) activity.getViewBinding()).showListPicture;
            j_2.d(showListPicture, "mViewBinding.showListPicture");
            h.d.b.c.a.G(showListPicture);
        }
    }
}
