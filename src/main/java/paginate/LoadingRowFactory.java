/*
 * Creates and binds the view holder of the loading row. DEFAULT inflates R.layout.loading_row
 * without attaching it to the parent, and binds nothing, since that row has no data that varies by
 * position.
 */
package paginate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.vote.R;

public interface LoadingRowFactory {

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(RecyclerView.ViewHolder holder, int position);

    LoadingRowFactory DEFAULT = new LoadingRowFactory() {

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loading_row, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

    };

}
