package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renvenia.vote.R;

import app.ui.dialog.BottomDialogFragment;

/**
 * The "more" menu under a post: block or unblock its author, hide or show the post, report it,
 * share it. Each row shows the state set by {@link #setup} and, when tapped, hands the new state
 * to the operation and closes the menu. Collecting is done on the operation bar, not here.
 */
public final class OtherMenuDialog extends BottomDialogFragment {
    private boolean isBlackList;
    private boolean isUserBlackList;
    private Operation operation;

    /** What the menu's rows do. isAdd is true to add to the blacklist, false to remove. */
    public interface Operation {
        void report();

        void share();

        void blockUser(boolean isAdd);

        void blockContent(boolean isAdd);
    }

    /** The menu's operations under the names some screens use; each hands on to its Operation name. */
    public interface MenuListener extends Operation {
        void onReport();

        void onCollect();

        void onBlockUser(boolean blocked);

        void onBlockContent(boolean blocked);

        @Override
        default void report() {
            onReport();
        }

        @Override
        default void share() {
        }

        @Override
        default void blockUser(boolean isAdd) {
            onBlockUser(isAdd);
        }

        @Override
        default void blockContent(boolean isAdd) {
            onBlockContent(isAdd);
        }
    }

    public void setup(boolean isCollection, boolean isBlackList, boolean isUserBlackList, Operation operation) {
        this.isBlackList = isBlackList;
        this.isUserBlackList = isUserBlackList;
        this.operation = operation;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_other_menu, container, false);
        TextView blockUser = view.findViewById(R.id.tv_block_user);
        blockUser.setText(isUserBlackList ? R.string.dlg_other_menu_unblock_user : R.string.dlg_other_menu_block_user);
        blockUser.setOnClickListener(v -> {
            dismiss();
            if (operation != null) {
                operation.blockUser(!isUserBlackList);
            }
        });
        TextView blockContent = view.findViewById(R.id.tv_block_content);
        blockContent.setText(isBlackList ? R.string.dlg_other_menu_unblock_content : R.string.dlg_other_menu_block_content);
        blockContent.setOnClickListener(v -> {
            dismiss();
            if (operation != null) {
                operation.blockContent(!isBlackList);
            }
        });
        TextView report = view.findViewById(R.id.tv_report);
        report.setText(R.string.dlg_other_menu_func_4);
        report.setOnClickListener(v -> {
            dismiss();
            if (operation != null) {
                operation.report();
            }
        });
        TextView share = view.findViewById(R.id.tv_share);
        share.setText(R.string.dlg_other_menu_share);
        share.setOnClickListener(v -> {
            dismiss();
            if (operation != null) {
                operation.share();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}
