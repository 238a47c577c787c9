/*
 * Switches HelpActivity's bottom gradient view on or off as the FAQ list scrolls. It decides
 * whether the end is reached from the position of the last fully visible row.
 */
package app.setting.content;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.module.setting.user.content.HelpActivity;
import com.xsense.security.R;

public final class HelpScrollListener extends RecyclerView.OnScrollListener {
    public final HelpActivity activity;

    public HelpScrollListener(HelpActivity helpActivity) {
        this.activity = helpActivity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
        // Only a linear layout manager reports the visible position used below; any other layout
        // manager leaves the background unchanged.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            return;
        }
        // Hide the bottom fade once the last item is fully visible
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
            // Example: with 10 rows the last index is 9, so seeing row 9 in full clears the fade.
            // An empty list gives -1 on both sides and also clears it.
            this.activity.mBottomGradientView.setBackgroundResource(R.color.transparent);
        } else {
            this.activity.mBottomGradientView.setBackgroundResource(R.drawable.gradient_white_bg);
        }
    }
}
