/*
 * Holds fixed references to the fourteen views of the space detail screen. A subclass fetches them
 * once and passes them in through the constructor. The fields are final and public, so screens
 * read them directly instead of searching the view tree again. Views that are only clicked or
 * shown are typed as plain View, and the others keep their concrete type.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.zenlalix.teachers.view.CommentsViews;
import com.zenlalix.teachers.view.NineGridView;
import com.zenlalix.teachers.view.PraiseListView;

public abstract class ActivitySpaceDetailBinding extends ViewDataBinding {
    public final ImageWatcher imageWatcher;
    public final ImageView imgSpacePhoto;
    /**
     * Typed as plain View, so only View methods such as setOnClickListener or setVisibility can be
     * used without a cast.
     */
    public final View ivEdit;
    public final NineGridView layoutNine;
    public final View lineLink;
    public final View lineLinkComm;
    public final View linePic;
    public final View madeView;
    public final CommentsViews rvComment;
    public final PraiseListView rvLike;
    public final TextView tvContent;
    public final TextView tvCreateDate;
    public final View tvDelete;
    public final TextView tvSpaceName;

    /**
     * Arguments are assigned by position, and several share the View type, so passing them in
     * another order still compiles but puts the wrong view in a field.
     */
    protected ActivitySpaceDetailBinding(Object bindingComponent, View root, ImageWatcher imageWatcher, ImageView imgSpacePhoto, View ivEdit, NineGridView layoutNine, View lineLink, View lineLinkComm, View linePic, View madeView, CommentsViews rvComment, PraiseListView rvLike, TextView tvContent, TextView tvCreateDate, View tvDelete, TextView tvSpaceName) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.imageWatcher = imageWatcher;
        this.imgSpacePhoto = imgSpacePhoto;
        this.ivEdit = ivEdit;
        this.layoutNine = layoutNine;
        this.lineLink = lineLink;
        this.lineLinkComm = lineLinkComm;
        this.linePic = linePic;
        this.madeView = madeView;
        this.rvComment = rvComment;
        this.rvLike = rvLike;
        this.tvContent = tvContent;
        this.tvCreateDate = tvCreateDate;
        this.tvDelete = tvDelete;
        this.tvSpaceName = tvSpaceName;
    }
}
