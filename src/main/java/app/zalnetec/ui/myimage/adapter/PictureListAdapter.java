package app.zalnetec.ui.myimage.adapter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.picture.PictureEntity;

import b.r;
import b.w.b.l_2;
import b.w.c.j_2;

import com.draveno.magnifier.magnifyingglass.R;

import g.n.b.c0;
import g.n.b.m_2;
import g.s.b.s;

import h.b.a.d_2;
import h.b.a.h_2;
import h.b.a.i_2;
import h.b.a.m.w.c.q;
import h.b.a.n.p;
import h.b.a.q.j.e;

import java.util.Objects;

/**
 * Adapter of PictureEntity rows, diffed with PictureEntity.DIFF_CALLBACK. Taps are forwarded to
 * itemClickListener.
 */
public final class PictureListAdapter extends s {
    /**
     * Read only when a holder is created, so set it before the list first binds. Holders created
     * earlier keep the old value.
     */
    public l_2<? super PictureEntity, r> itemClickListener;

    public static final class PictureViewHolder extends RecyclerView.a0 {
        public final View view;
        public final AppCompatImageView imageView;

        public PictureViewHolder(View view, l_2<? super PictureEntity, r> listener) {
            super(view);
            j_2.e(view, "view");
            this.view = view;
            View findViewById = view.findViewById(R.id.image);
            j_2.d(findViewById, "view.findViewById(R.id.image)");
            this.imageView = (AppCompatImageView) findViewById;
            this.imageView.setOnClickListener(new PictureClickListener(this, listener));
        }
    }

    public PictureListAdapter() {
        super(PictureEntity.DIFF_CALLBACK);
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false);
        j_2.d(view, "view");
        return new PictureViewHolder(view, this.itemClickListener);
    }

    @Override
    public void c(RecyclerView.a0 viewHolder, int position) {
        PictureViewHolder holder = (PictureViewHolder) viewHolder;
        j_2.e(holder, "holder");
        // Reads from the differ's read-only current list, so position must lie within the list the
        // adapter last published.
        PictureEntity listPictureEntity = (PictureEntity) this.c_3.g.get(position);
        // PictureClickListener reads this tag back on tap. It must be set on every bind so a
        // reused row reports its current picture.
        holder.view.setTag(listPictureEntity);
        n.a.a.d.a("listPictureEntity[position].contentUri:%s", new Object[]{listPictureEntity.contentUri});

        // Finds the request manager matching the view's fragment or activity
        View view = holder.imageView;
        p retriever = h.b.a.b_2.c(view.getContext());
        Objects.requireNonNull(retriever);
        i_2 requestManager;
        if (!h.b.a.s.j_2.h()) {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = p.a(view.getContext());
            if (activity != null) {
                if (activity instanceof g.n.b.p) {
                    g.n.b.p fragmentActivity = (g.n.b.p) activity;
                    // The shared map is cleared both before filling and after the search, so no
                    // view-to-fragment entries carry over between binds.
                    retriever.t.clear();
                    p.c(fragmentActivity.n().L(), retriever.t);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    m_2 supportFragment = null;
                    // Walks up from the image view toward the content root. The first ancestor
                    // that maps to a fragment decides the owner, and the walk also stops at a
                    // parent that is not a View.
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        supportFragment = retriever.t.getOrDefault(view, null);
                        if (supportFragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.t.clear();
                    if (supportFragment != null) {
                        // A fragment that owns the view but has no context makes the bind throw
                        // instead of loading.
                        Objects.requireNonNull(supportFragment.k(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (h.b.a.s.j_2.h()) {
                            requestManager = retriever.f(supportFragment.k().getApplicationContext());
                        } else {
                            if (supportFragment.g() != null) {
                                retriever.w.a(supportFragment.g());
                            }
                            c0 childFragmentManager = supportFragment.j();
                            Context context = supportFragment.k();
                            boolean isFragmentVisible = false;
                            // getVisibility() of 0 is View.VISIBLE. The fragment's root view must
                            // also have a window token to count as visible.
                            if (supportFragment.G != null && supportFragment.y && !supportFragment.M) {
                                View fragmentView = supportFragment.S;
                                if (fragmentView != null && fragmentView.getWindowToken() != null
                                        && supportFragment.S.getVisibility() == 0) {
                                    isFragmentVisible = true;
                                }
                            }
                            requestManager = retriever.k(context, childFragmentManager, supportFragment, isFragmentVisible);
                        }
                    } else {
                        // No fragment owns the view, so the activity itself becomes the owner.
                        requestManager = retriever.g(fragmentActivity);
                    }
                } else {
                    // The same ancestor search, but over the framework Fragment API for activities
                    // not of the type checked above.
                    retriever.u.clear();
                    retriever.b(activity.getFragmentManager(), retriever.u);
                    View content = activity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = retriever.u.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.u.clear();
                    // No framework fragment was found, so the activity is the owner.
                    if (fragment == null) {
                        requestManager = retriever.e(activity);
                    } else {
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!h.b.a.s.j_2.h()) {
                            if (fragment.getActivity() != null) {
                                retriever.w.a(fragment.getActivity());
                            }
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {
                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // The view's context is not inside an activity, so the load is tied to the
                // application context.
                requestManager = retriever.f(view.getContext().getApplicationContext());
            }
        } else {
            // When the check above fails, every bind uses the application context rather than a
            // screen.
            requestManager = retriever.f(view.getContext().getApplicationContext());
        }

        // Loads the picture with a thumbnail and center crop
        Uri contentUri = listPictureEntity.contentUri;
        Objects.requireNonNull(requestManager);
        h.b.a.q.a requestOptions = new h_2<>(requestManager.o, requestManager, Drawable.class, requestManager.p)
                .B(contentUri).D(0.33F);
        Objects.requireNonNull(requestOptions);
        h.b.a.m.w.c.l_2 downsampleStrategy = h.b.a.m.w.c.l_2.c;
        // Center crop is applied up front. The same strategy object is reused below for the
        // CENTER_CROP scale type.
        h_2 requestBuilder = (h_2) requestOptions.r(downsampleStrategy, new h.b.a.m.w.c.i_2());
        ImageView target = holder.imageView;
        Objects.requireNonNull(requestBuilder);
        h.b.a.s.j_2.a();
        Objects.requireNonNull(target, "Argument must not be null");

        // Picks options matching the image view's scale type
        h.b.a.q.a options;
        chooseOptions:
        {
            noScaleTransform:
            {
                // Every scale-type option set is built on a clone, so requestBuilder itself stays
                // unchanged for the target selection below.
                if (!h.b.a.q.a.f(requestBuilder.n, 2048) && requestBuilder.A && target.getScaleType() != null) {
                    h.b.a.q.a optionsCopy;
                    h.b.a.m.w.c.l_2 strategy;
                    h.b.a.m.w.c.j_2 centerInside;
                    switch (target.getScaleType()) {
                        case CENTER_CROP:
                            options = requestBuilder.clone().g(downsampleStrategy, new h.b.a.m.w.c.i_2());
                            break chooseOptions;
                        // CENTER_INSIDE and CENTER share the same strategy and transform.
                        case CENTER_INSIDE:
                            optionsCopy = requestBuilder.clone();
                            strategy = h.b.a.m.w.c.l_2.b;
                            centerInside = new h.b.a.m.w.c.j_2();
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            options = requestBuilder.clone().g(h.b.a.m.w.c.l_2.a, new q());
                            options.L = true;
                            break chooseOptions;
                        case CENTER:
                            optionsCopy = requestBuilder.clone();
                            strategy = h.b.a.m.w.c.l_2.b;
                            centerInside = new h.b.a.m.w.c.j_2();
                            break;
                        // Other scale types, such as FIT_XY and MATRIX, keep requestBuilder's
                        // options as they are.
                        default:
                            break noScaleTransform;
                    }
                    options = optionsCopy.g(strategy, centerInside);
                    options.L = true;
                    break chooseOptions;
                }
            }
            options = requestBuilder;
        }

        d_2 glideContext = requestBuilder.Q;
        Class transcodeClass = requestBuilder.P;
        Objects.requireNonNull(glideContext.d);
        e viewTarget;
        // The transcode class is Drawable, set where the builder was created, so the second branch
        // runs. Any class that is neither Bitmap nor Drawable throws.
        if (Bitmap.class.equals(transcodeClass)) {
            viewTarget = new h.b.a.q.j.b_2(target);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            viewTarget = new h.b.a.q.j.d_2(target);
        }
        // Starts the load with the options chosen for the scale type, not with the original
        // builder's options.
        requestBuilder.A(viewTarget, null, options, h.b.a.s.e.a);
    }
}
