package app.zalnetec.ui.myimage;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.databinding.PictureListBinding;

import b.w.c.j_2;

import com.draveno.magnifier.ui.myimage.MyImageActivity;

import g.q.s;

import java.util.Collections;
import java.util.List;

/**
 * Receives each new picture list. A non-empty list clears isListEmpty and is submitted to the
 * adapter; an empty one only sets the flag.
 */
public final class PictureListObserver implements s {
    public final MyImageActivity activity;

    public PictureListObserver(MyImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object p) {
        MyImageActivity activity = this.activity;
        List list = (List) p;
        j_2.e(activity, "this$0");
        LinearLayoutCompat showLoadDing = ((PictureListBinding) activity.getViewBinding()).showLoadDing;
        j_2.d(showLoadDing, "mViewBinding.showLoadDing");
        h.d.b.c.a.G(showLoadDing);
        // Only a size above zero counts as content. An empty list never reaches the differ, so the
        // adapter keeps whatever items it last held.
        if (list.size() > 0) {
            activity.isListEmpty = false;
            LinearLayoutCompat showListPicture = ((PictureListBinding) activity.getViewBinding()).showListPicture;
            j_2.d(showListPicture, "mViewBinding.showListPicture");
            h.d.b.c.a.l0(showListPicture);
            LinearLayoutCompat emptyImage = ((PictureListBinding) activity.getViewBinding()).emptyImage;
            j_2.d(emptyImage, "mViewBinding.emptyImage");
            h.d.b.c.a.G(emptyImage);
            j_2.d(list, "it");
            // Hands the new list to the adapter's list differ
            g.s.b.e differ = activity.pictureListAdapter.c_3;
            // The incremented counter travels with the background task, so keep the increment
            // before the dispatch; each submission gets its own number.
            int generation = ++differ.h;
            List previousList = differ.f;
            // Resubmitting the same list instance does nothing, even if its contents were changed
            // in place.
            if (list != previousList) {
                List previousReadOnlyList = differ.g;
                // With no previous list, the new one is taken at once and reported as an insert of
                // its full size, with no diff.
                if (previousList == null) {
                    differ.f = list;
                    differ.g = Collections.unmodifiableList(list);
                    differ.b.c(0, list.size());
                    differ.a(previousReadOnlyList, null);
                } else {
                    differ.c.a.execute(new g.s.b.d_2(differ, previousList, list, generation, null));
                }
            }
        } else {
            activity.isListEmpty = true;
            LinearLayoutCompat showListPicture = ((PictureListBinding) activity.getViewBinding()).showListPicture;
            j_2.d(showListPicture, "mViewBinding.showListPicture");
            h.d.b.c.a.G(showListPicture);
            LinearLayoutCompat emptyImage = ((PictureListBinding) activity.getViewBinding()).emptyImage;
            j_2.d(emptyImage, "mViewBinding.emptyImage");
            h.d.b.c.a.l0(emptyImage);
        }
    }
}
