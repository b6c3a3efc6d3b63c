/*
 * Backs a RecyclerView list of editable vote options, each row holding a text field, an optional
 * image, a camera hint and delete buttons. Typed text is written straight into the matching option
 * object, while row removal, image taps and image deletion are reported through
 * OnItemOperatedListener, and only row removal also changes the list here. Every bind registers a
 * fresh PerformEdit in the shared map keyed by the row's EditText, so a recycled row's earlier
 * entry is replaced. The add, reset and set methods rewrite the backing list and then refresh the
 * whole list; only the two add methods respect the option limit.
 */
package app.vote;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renvenia.vote.R;
import com.renvenia.yiping.app.utils.PerformEdit;
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionPostReq;

import java.util.HashMap;
import java.util.List;

import adapter.BaseRecyclerAdapter;
import adapter.BaseViewHolder;
import app.comment.ImageLoader;
import app.comment.TextHelper;
import org.jetbrains.annotations.NotNull;

public final class VoteOptionAdapter extends BaseRecyclerAdapter<SurveyQuestionPostReq.Option> {

    /**
     * 选项状态变化监听
     */
    public interface OnItemOperatedListener {
        /**
         * 删除选项
         */
        void onItemRemoved(int position, @NotNull SurveyQuestionPostReq.Option item);
        /**
         * 删除选项的图片
         */
        void onImageDeleted(int position, @NotNull SurveyQuestionPostReq.Option item);
        /**
         * 添加或变更选项的图片
         */
        void onImageClicked(int position, @NotNull SurveyQuestionPostReq.Option item);
    }

    /**
     * Upper bound checked by both add methods; with the default 6, a seventh call to
     * addEmptyOption on a six-item list returns without adding.
     */
    private int maxOptionsSize = 6;
    private OnItemOperatedListener itemOperatedListener;
    /**
     * Map handed in by the caller and filled during binding, so the caller can look up the
     * PerformEdit of a given EditText.
     */
    private final HashMap<View, PerformEdit> undoEdits;

    public VoteOptionAdapter(@NotNull List<? extends SurveyQuestionPostReq.Option> data,
                             @NotNull HashMap<View, PerformEdit> undoHashmap) {
        super((List<SurveyQuestionPostReq.Option>) data);
        undoEdits = undoHashmap;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_post_vote_option;
    }

    @Override
    @NotNull
    public BaseViewHolder<SurveyQuestionPostReq.Option> onCreateViewHolder(@NotNull View v, int viewType) {
        return new BaseViewHolder<SurveyQuestionPostReq.Option>(v) {
            {
                // The watcher is attached once per holder here rather than in bind, so recycling a
                // row never stacks duplicate watchers on the same EditText.
                final EditText editText = itemView.findViewById(R.id.et_option);
                final TextWatcher textWatcher = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The position is read at change time, not captured, so edits go to
                        // whichever option the row currently shows.
                        final int index = getBindingAdapterPosition();
                        // RecyclerView reports -1 for a holder that is unbound or being removed,
                        // and the upper check covers a list that shrank; either case drops the
                        // edit.
                        if (index < 0 || index >= mInfos.size()) return;
                        SurveyQuestionPostReq.Option data = mInfos.get(index);
                        // Surrounding spaces are stripped before storing, so typing "  Yes "
                        // stores "Yes" while the field keeps showing the spaces.
                        data.setTitle(s != null ? s.toString().trim() : null);
                    }

                };
                editText.addTextChangedListener(textWatcher);
            }

            @Override
            public void bind(@NotNull SurveyQuestionPostReq.Option data, int position) {
                // 删除选项
                ((ImageView)itemView.findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        // Reading the position on click keeps removal correct after earlier rows
                        // were deleted and the remaining rows shifted up.
                        final int index = getBindingAdapterPosition();
                        if (index < 0 || index >= mInfos.size()) return;
                        // The listener is told before the removal, so the item it receives is
                        // still in the list at that index.
                        if (itemOperatedListener != null) {
                            itemOperatedListener.onItemRemoved(getBindingAdapterPosition(), mInfos.get(index));
                        }
                        getInfos().remove(index);
                        // Only this row is animated out; later rows move up and their positions
                        // are read again when clicked.
                        notifyItemRemoved(index);
                    }
                });
                // 选项文字描述
                final EditText editText = itemView.findViewById(R.id.et_option);
                final String title = data.getTitle();
                // setText also fires the watcher added in the initializer, which writes the
                // trimmed text back into the option.
                editText.setText(title == null ? "" : title);
                // A new PerformEdit is made on every bind and put into the map, replacing any
                // entry for the same EditText.
                final PerformEdit performEdit = new PerformEdit(editText);
                undoEdits.put(editText, performEdit);
                // 显示选项图片
                final ImageView imageView = itemView.findViewById(R.id.iv_photo);
                imageView.setVisibility(View.VISIBLE);
                // With no image URL the photo view is cleared to transparent, so a recycled row
                // does not keep showing the previous option's picture.
                if (TextUtils.isEmpty(data.getImgUrls())) {
                    imageView.setImageResource(R.color.transparent);
                    // Both branches register the same image-click behaviour; the change to the
                    // image itself is left to the listener.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final int index = getBindingAdapterPosition();
                            if (index < 0 || index >= mInfos.size()) return;
                            if (itemOperatedListener != null) {
                                itemOperatedListener.onImageClicked(index, mInfos.get(index));
                            }
                        }
                    });
                } else {
                    ImageLoader.INSTANCE.load(imageView, data.getImgUrls(), R.color.transparent);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final int index = getBindingAdapterPosition();
                            if (index < 0 || index >= mInfos.size()) return;
                            if (itemOperatedListener != null) {
                                itemOperatedListener.onImageClicked(index, mInfos.get(index));
                            }
                        }
                    });
                }
                // 相机图标是否显示
                final View view = itemView.findViewById(R.id.iv_camera);
                // INVISIBLE rather than GONE keeps the camera icon's space in the layout while an
                // image is shown.
                view.setVisibility(TextUtils.isEmpty(data.getImgUrls()) ? View.VISIBLE : View.INVISIBLE);
                // 删除选项图片
                final View deleteButton = itemView.findViewById(R.id.iv_delete);
                // The delete button is removed from the layout entirely when there is no image to
                // delete.
                deleteButton.setVisibility(TextUtils.isEmpty(data.getImgUrls()) ? View.GONE : View.VISIBLE);
                deleteButton.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        final int index = getBindingAdapterPosition();
                        if (index < 0 || index >= mInfos.size()) return;
                        if (itemOperatedListener != null) {
                            // Only the listener is notified; the option's image URL is not cleared
                            // here.
                            itemOperatedListener.onImageDeleted(index, mInfos.get(index));
                        }
                    }
                });
            }

        };
    }

    /**
     * 重置选项
     */
    public final void resetOptions() {
      // Always leaves exactly two blank options, whatever the current limit is.
      mInfos.clear();
      mInfos.add(new SurveyQuestionPostReq.Option());
      mInfos.add(new SurveyQuestionPostReq.Option());
      notifyDataSetChanged();
    }

    /**
     * 添加一个空选项
     */
    public final void addEmptyOption() {
        if (mInfos.size() >= maxOptionsSize) return;
        mInfos.add(new SurveyQuestionPostReq.Option());
        // The whole list is refreshed, so every visible row is bound again and gets a new
        // PerformEdit.
        notifyDataSetChanged();
    }

    /**
     * 添加一个新选项
     */
    public final void addOption(@NotNull String title) {
        if (mInfos.size() >= maxOptionsSize) return;
        final SurveyQuestionPostReq.Option newOption = new SurveyQuestionPostReq.Option();
        newOption.setTitle(title);
        mInfos.add(newOption);
        notifyDataSetChanged();
    }

    /**
     * 设置选项
     */
    public final void setOptions(@NotNull List<? extends SurveyQuestionPostReq.Option> data) {
        mInfos.clear();
        // The incoming list is copied in without checking it against maxOptionsSize.
        mInfos.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 设置最大限制添加的选项数量
     */
    public final void setMaxOptionsSize(int count) {
        // Zero or negative counts are ignored and the previous limit stays; lowering the limit
        // does not remove existing options.
        if (count > 0) {
            maxOptionsSize = count;
        }
    }

    /**
     * 设置选项状态变化监听
     */
    public final void setOnItemOperatedListener(@NotNull OnItemOperatedListener listener) {
        itemOperatedListener = listener;
    }
}
