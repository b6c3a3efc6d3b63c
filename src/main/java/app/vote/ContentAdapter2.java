/*
 * Shows RichTextResp blocks in two view types, chosen per position from the block's type: 1 for a
 * picture and 0 for text. Text rows write each edit back into the bound block's value, so the
 * adapter's list itself holds the edited content. Picture rows report taps through the optional
 * listener given to setOnImageClickListener.
 */
package app.vote;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.RichTextResp;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

/**
 * The blocks of a post's content: a text block is edited in place, a picture block shows its
 * picture and a tap on it asks for another one.
 */
public final class ContentAdapter2 extends BaseRecyclerAdapter<RichTextResp> {
    /**
     * Null until set, and picture taps are ignored while it is null.
     */
    private OnImageClickListener onImageClickListener;

    public ContentAdapter2(List<RichTextResp> infos) {
        super(infos);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than the Image label, including null, gives a text row; calling equals on
        // the label means a null type does not throw.
        return Constant.Dict.RichTxtType.Image.label.equals(mInfos.get(position).getType()) ? 1 : 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 1 ? R.layout.item_report_content_image : R.layout.item_report_content_text;
    }

    @Override
    public BaseViewHolder<RichTextResp> createHolder(View root, int viewType) {
        if (viewType == 1) {
            return new BaseViewHolder<RichTextResp>(root) {
                @Override
                public void bind(RichTextResp data, int position) {
                    ImageView image = itemView.findViewById(R.id.iv_image);
                    if (data.getValue() != null) {
                        Glide.with(image).load(data.getValue()).into(image);
                    }
                    image.setOnClickListener(v -> {
                        if (onImageClickListener != null) {
                            // The position is read at tap time rather than taken from bind, so it
                            // still matches the row after items above it are inserted or removed.
                            onImageClickListener.onImageClick(getAdapterPosition());
                        }
                    });
                }
            };
        }
        return new BaseViewHolder<RichTextResp>(root) {
            // The block now bound to this row; the watcher writes edits into it.
            private RichTextResp item;

            {
                ((EditText) itemView.findViewById(R.id.et_text)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // While item is null, edits are not stored anywhere.
                        if (item != null) {
                            item.setValue(s.toString());
                        }
                    }
                });
            }

            @Override
            public void bind(RichTextResp data, int position) {
                // setText fires the watcher. Clearing item first stops that call from writing this
                // block's text into the block this row showed before, and item is set again once
                // the text is in place.
                item = null;
                ((EditText) itemView.findViewById(R.id.et_text)).setText(data.getValue());
                item = data;
            }
        };
    }

    /**
     * Receives the adapter position of the tapped picture row.
     */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}
