package app.vote;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renvenia.vote.R;
import com.renvenia.yiping.app.utils.PerformEdit;
import com.renvenia.yiping.mvp.model.entity.net.VoteOptionPostReq;

import java.util.HashMap;
import java.util.List;

import app.comment.TextHelper;
import app.comment.ImageLoader;

import nn.NonNull;
import nn.Nullable;

import sm.Intrinsics;

import ve.BaseRecyclerAdapter;
import ve.BaseViewHolder;
import wl.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u00010B9\u0012\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00020\u001c\u0012\"\u0010-\u001a\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\"0!j\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\"`#\u00a2\u0006\u0004\b.\u0010/J%\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u0017\u0010\n\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\r\u001a\u00020\u00052\u0006\u0010\f\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\r\u0010\u000bJ\u0015\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u000f\u001a\u00020\u000e\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0015\u0010\u0014\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0014\u0010\u0015J\r\u0010\u0016\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u0015\u0010\u001a\u001a\u00020\u00102\u0006\u0010\u0019\u001a\u00020\u0018\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u001b\u0010\u001e\u001a\u00020\u00102\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00020\u001c\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\r\u0010 \u001a\u00020\u0010\u00a2\u0006\u0004\b \u0010\u0017R2\u0010&\u001a\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\"0!j\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\"`#8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b$\u0010%R\u0018\u0010)\u001a\u0004\u0018\u00010\u000e8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b'\u0010(R\u0016\u0010,\u001a\u00020\u00058\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b*\u0010+\u00a8\u00061"}, d2 = {"Lhi/r;", "Lve/j;", "Lcom/renvenia/yiping/mvp/model/entity/net/VoteOptionPostReq;", "Landroid/view/View;", "v", "", "viewType", "Lve/g;", "V", "(Landroid/view/View;I)Lve/g;", "Y", "(I)I", "position", "r", "Lhi/r$a;", "listener", "Lwl/j1;", "v0", "(Lhi/r$a;)V", "maxCount", "u0", "(I)V", "r0", "()V", "", "title", "s0", "(Ljava/lang/String;)V", "", "data", "w0", "(Ljava/util/List;)V", "t0", "Ljava/util/HashMap;", "Lcom/renvenia/yiping/app/utils/PerformEdit;", "Lkotlin/collections/HashMap;", "k", "Ljava/util/HashMap;", "mUndoHashmap", "j", "Lhi/r$a;", "mItemOperatedListener", "i", "I", "mOptionsMaxSize", "undoHashmap", "<init>", "(Ljava/util/List;Ljava/util/HashMap;)V", "a", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class CircleDataComponent extends BaseRecyclerAdapter<VoteOptionPostReq> {

    private int mOptionsMaxSize;

    private OptionActionListener mItemOperatedListener;

    private final HashMap<View, PerformEdit> mUndoHashmap;

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u001a\n\0\n\u0002\u0010\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001f\u0010\t\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\t\u0010\bJ\u001f\u0010\n\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\n\u0010\b\u00a8\u0006\u000b"}, d2 = {"hi/r$a", "", "", "position", "Lcom/renvenia/yiping/mvp/model/entity/net/VoteOptionPostReq;", "item", "Lwl/j1;", "b", "(ILcom/renvenia/yiping/mvp/model/entity/net/VoteOptionPostReq;)V", "a", "c", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
    public interface OptionActionListener {
        void onPhotoClick(int position, @NonNull VoteOptionPostReq item);

        void onOptionRemoved(int position, @NonNull VoteOptionPostReq item);

        void onPhotoDelete(int position, @NonNull VoteOptionPostReq item);
    }

    private final class OptionHolder extends BaseViewHolder<VoteOptionPostReq> {

        private final View view;

        // Removes the option row after reporting it to the listener
        final class RemoveClickListener implements View.OnClickListener {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                int bindingAdapterPosition = OptionHolder.this.getBindingAdapterPosition();
                if (bindingAdapterPosition >= 0 && bindingAdapterPosition < CircleDataComponent.this.mInfos.size()) {
                    OptionActionListener optionActionListener = CircleDataComponent.this.mItemOperatedListener;
                    if (optionActionListener != null) {
                        int bindingAdapterPosition2 = OptionHolder.this.getBindingAdapterPosition();
                        Object obj = CircleDataComponent.this.mInfos.get(bindingAdapterPosition);
                        Intrinsics.checkNotNullExpressionValue(obj, "mInfos[index]");
                        optionActionListener.onOptionRemoved(bindingAdapterPosition2, (VoteOptionPostReq) obj);
                    }
                    CircleDataComponent.this.getItems().remove(bindingAdapterPosition);
                    CircleDataComponent.this.notifyRemoved(bindingAdapterPosition);
                }
            }
        }

        final class PhotoClickListener implements View.OnClickListener {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                OptionActionListener optionActionListener = CircleDataComponent.this.mItemOperatedListener;
                if (optionActionListener != null) {
                    int bindingAdapterPosition = OptionHolder.this.getBindingAdapterPosition();
                    if (bindingAdapterPosition < 0 || bindingAdapterPosition >= CircleDataComponent.this.mInfos.size()) {
                        return;
                    }
                    Object obj = CircleDataComponent.this.mInfos.get(bindingAdapterPosition);
                    Intrinsics.checkNotNullExpressionValue(obj, "mInfos[bindingAdapterPosition]");
                    optionActionListener.onPhotoClick(bindingAdapterPosition, (VoteOptionPostReq) obj);
                }
            }
        }

        final class DeletePhotoClickListener implements View.OnClickListener {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                OptionActionListener optionActionListener = CircleDataComponent.this.mItemOperatedListener;
                if (optionActionListener != null) {
                    int bindingAdapterPosition = OptionHolder.this.getBindingAdapterPosition();
                    if (bindingAdapterPosition < 0 || bindingAdapterPosition >= CircleDataComponent.this.mInfos.size()) {
                        return;
                    }
                    Object obj = CircleDataComponent.this.mInfos.get(bindingAdapterPosition);
                    Intrinsics.checkNotNullExpressionValue(obj, "mInfos[bindingAdapterPosition]");
                    optionActionListener.onPhotoDelete(bindingAdapterPosition, (VoteOptionPostReq) obj);
                }
            }
        }

        OptionHolder(@NonNull View view) {
            super(view);
            this.view = view;
            // Keeps the option title in sync with the text field
            ((EditText) view.findViewById(R.id.et_option)).addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void afterTextChanged(@Nullable Editable editable) {
                    int bindingAdapterPosition = getBindingAdapterPosition();
                    if (bindingAdapterPosition < 0 || bindingAdapterPosition >= CircleDataComponent.this.mInfos.size()) {
                        return;
                    }
                    VoteOptionPostReq voteOptionPostReq = CircleDataComponent.this.mInfos.get(bindingAdapterPosition);
                    Intrinsics.checkNotNullExpressionValue(voteOptionPostReq, "mInfos[bindingAdapterPosition]");
                    voteOptionPostReq.setOptTitle(TextHelper.instance.normalizeText(editable != null ? editable.toString() : null));
                }

                @Override // android.text.TextWatcher
                public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
                }
            });
        }

        @Override
        public void bind(@NonNull VoteOptionPostReq data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            View view = this.view;
            // Button that removes this option
            ((ImageView) view.findViewById(R.id.iv_remove)).setOnClickListener(new RemoveClickListener());
            View view2 = this.view;
            EditText editText = (EditText) view2.findViewById(R.id.et_option);
            String optTitle = data.getOptTitle();
            if (optTitle == null) {
                optTitle = "";
            }
            editText.setText(optTitle);
            PerformEdit performEdit = new PerformEdit(editText);
            HashMap<View, PerformEdit> hashMap = CircleDataComponent.this.mUndoHashmap;
            Intrinsics.checkNotNullExpressionValue(editText, "it");
            hashMap.put(editText, performEdit);
            View view3 = this.view;
            ImageView imageView = (ImageView) view3.findViewById(R.id.iv_photo);
            Intrinsics.checkNotNullExpressionValue(imageView, "it");
            CharSequence optUrls = data.getOptUrls();
            if (optUrls == null || optUrls.length() == 0) {
                imageView.setImageResource(R.color.transparent);
            } else {
                ImageLoader.INSTANCE.load(imageView, data.getOptUrls(), R.color.transparent);
            }
            imageView.setVisibility(0);
            imageView.setOnClickListener(new PhotoClickListener());
            View view5 = this.view;
            ImageView imageView2 = (ImageView) view5.findViewById(R.id.iv_camera);
            Intrinsics.checkNotNullExpressionValue(imageView2, "it");
            CharSequence optUrls2 = data.getOptUrls();
            imageView2.setVisibility((optUrls2 == null || optUrls2.length() == 0) ? 0 : 4);
            View view6 = this.view;
            ImageView imageView3 = (ImageView) view6.findViewById(R.id.iv_delete);
            Intrinsics.checkNotNullExpressionValue(imageView3, "it");
            CharSequence optUrls3 = data.getOptUrls();
            imageView3.setVisibility((optUrls3 == null || optUrls3.length() == 0) ? 8 : 0);
            imageView3.setOnClickListener(new DeletePhotoClickListener());
        }
    }

    public CircleDataComponent(@NonNull List<? extends VoteOptionPostReq> data, @NonNull HashMap<View, PerformEdit> undoHashmap) {
        super((List<VoteOptionPostReq>) data);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(undoHashmap, "undoHashmap");
        this.mUndoHashmap = undoHashmap;
        this.mOptionsMaxSize = 6;
    }

    public final void addOption() {
        if (this.mInfos.size() >= this.mOptionsMaxSize) {
            return;
        }
        this.mInfos.add(new VoteOptionPostReq());
        notifyChanged();
    }

    @Override
    @NonNull
    public BaseViewHolder<VoteOptionPostReq> onCreateHolder(@NonNull View v, int viewType) {
        Intrinsics.checkNotNullParameter(v, "v");
        return new OptionHolder(v);
    }

    public final void addOptionWithTitle(@NonNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        if (this.mInfos.size() >= this.mOptionsMaxSize) {
            return;
        }
        VoteOptionPostReq voteOptionPostReq = new VoteOptionPostReq();
        voteOptionPostReq.setOptTitle(title);
        this.mInfos.add(voteOptionPostReq);
        notifyChanged();
    }

    public final void resetOptions() {
        this.mInfos.clear();
        this.mInfos.add(new VoteOptionPostReq());
        this.mInfos.add(new VoteOptionPostReq());
        notifyChanged();
    }

    public final void setMaxOptionCount(int maxCount) {
        if (maxCount > 0) {
            this.mOptionsMaxSize = maxCount;
        }
    }

    public final void setOnItemOperatedListener(@NonNull OptionActionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.mItemOperatedListener = listener;
    }

    @Override
    public int getItemKind(int position) {
        return 0;
    }

    public final void setOptions(@NonNull List<? extends VoteOptionPostReq> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.mInfos.clear();
        this.mInfos.addAll(data);
        notifyChanged();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_post_vote_option;
    }
}
