/*
 * Sets up the load-more footer row from a status code. 1 hides the whole row, 2 shows the loading
 * area, 3 shows a retry text, and 4 shows the no-more-data text. Any other value leaves the row as
 * it is.
 */
package app.loadmore;

import android.view.View;
import android.widget.TextView;

import app.mvp.CustomViewHolder;

import com.xsense.security.R;

public final class LoadMoreHelper {

    public static void onBindLoadMoreData(int loadStatus, CustomViewHolder holder, int position) {
        switch (loadStatus) {
            case 1:
                holder.itemView.setVisibility(View.GONE);
                break;

            case 4:
                holder.itemView.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.loading_contain_ll, false);
                holder.setVisible(R.id.no_more_data_tv, true);
                holder.setVisible(R.id.load_failed_retry_tv, false);
                break;

            case 3:
                holder.itemView.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.loading_contain_ll, false);
                holder.setVisible(R.id.no_more_data_tv, false);
                // Each bind in this state puts a new mode-0 listener on the retry view, so tapping
                // it registers that view's id at this position on the holder.
                TextView retryTV = (TextView) holder.getView(R.id.load_failed_retry_tv);
                retryTV.setVisibility(View.VISIBLE);
                retryTV.setOnClickListener(new ChildClickListener(holder, position, 0));
                break;

            case 2:
                holder.itemView.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.loading_contain_ll, true);
                holder.setVisible(R.id.no_more_data_tv, false);
                holder.setVisible(R.id.load_failed_retry_tv, false);
                break;

            default:
                //doNothing
                break;
        }
    }
}
