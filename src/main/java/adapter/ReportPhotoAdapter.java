package adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.yanzhenjie.album.AlbumFile;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b\t\u0010\nJ!\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0004\u001a\u00020\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"Lgi/v0;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/yanzhenjie/album/AlbumFile;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "holder", "item", "Lwl/j1;", "q2", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Lcom/yanzhenjie/album/AlbumFile;)V", "<init>", "()V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class ReportPhotoAdapter extends BaseQuickAdapter<AlbumFile, BaseViewHolder> {
    public ReportPhotoAdapter() {
        super(R.layout.item_grid_report_photo);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable AlbumFile albumFile) {
        // a null item is the "take photo" slot
        boolean isEmpty = true;
        baseViewHolder.getView(R.id.takephoto).setVisibility(albumFile == null ? 0 : 8);
        View view = baseViewHolder.getView(R.id.showphoto);
        if (albumFile != null) {
            isEmpty = false;
        }
        view.setVisibility(isEmpty ? 8 : 0);
        if (albumFile != null) {
            Glide.with(getContext()).load(new File(albumFile.getPath())).centerCrop().into((ImageView) baseViewHolder.getView(R.id.iv_photo));
        }
    }
}
