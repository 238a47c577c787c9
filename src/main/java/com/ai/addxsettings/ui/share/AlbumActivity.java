/*
 * Shows the device's images in a three-column grid and returns the one the user picks.
 * initListeners builds the shared image list, the adapter and the subscription holder, then starts
 * a load. onResume loads again, and each load cancels the one before it. Tapping an image opens a
 * display screen for result with request code 5 and remembers that image's URL. Any result that
 * comes back with data is tagged with that URL and passed back to the caller, and then this screen
 * closes.
 */
package com.ai.addxsettings.ui.share;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.DensityUtils;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxsettings.R;
import com.ai.addxsettings.imageDisplay.ImageDisplayActivity;
import com.ai.addxsettings.media.ImageBean;

import app.decoration.GridSpacingDecoration;
import app.media.MediaStoreDataSource;
import subscriber.ResponseSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AlbumActivity extends BaseToolBarActivity {
    public RecyclerView recyclerView;
    /**
     * The adapter holds this same list. Loads refill it in place, so after notifyDataSetChanged
     * the adapter sees the new contents.
     */
    public ArrayList<ImageBean> images;
    public AlbumAdapter adapter;
    /**
     * Holds at most one live image query. It is cleared before each new load and in onDestroy.
     */
    public CompositeSubscription subscriptions2;
    /**
     * URL of the last tapped image. onActivityResult attaches it to the result.
     */
    public String selectedUri;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.photos);
    }

    @Override
    public final void initListeners() {
        getMyToolBar().setRightText(R.string.cancel)
            .setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        recyclerView = findViewById(R.id.rv_album);
        images = new ArrayList<>();
        subscriptions2 = new CompositeSubscription();
        adapter = new AlbumAdapter(R.layout.item_album_image, images);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // Three columns with 3dp gaps, matching the span count of the GridLayoutManager above.
        GridSpacingDecoration gridSpacingDecoration =
            new GridSpacingDecoration(3, DensityUtils.dp2px(3), false);
        recyclerView.addItemDecoration(gridSpacingDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // onResume also calls loadImages, so on a fresh start a second load may begin. That second
        // load clears this first one.
        loadImages();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
        @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without data leaves this screen open and sets no result.
        if (data == null) {
            return;
        }
        // requestCode is not checked. The remembered URL is added under EXTRA_MEDIA_URI, and the
        // display screen's result code is passed back unchanged.
        data.putExtra("EXTRA_MEDIA_URI", selectedUri);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unsubscribes any pending query so its callback no longer refills the list after the
        // screen is gone.
        subscriptions2.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadImages();
    }

    public final void loadImages() {
        // Drops the previous query so that two loads never both refill the list.
        subscriptions2.clear();
        Subscription subscribe = MediaStoreDataSource.getInstance()
            .getImages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new ResponseSubscriber<List<ImageBean>>() {
                @Override
                public void doOnNext(List<ImageBean> imageBeans) {
                    // Replaces the whole list and redraws every cell.
                    images.clear();
                    images.addAll(imageBeans);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void doOnError(Throwable e) {
                }
            });
        subscriptions2.add(subscribe);
    }

    @Override
    public final void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComponentActivity activity = getActivity();
                Intent intent = new Intent(activity, ImageDisplayActivity.class);
                // The display screen gets the image's content URI, but selectedUri stores getUrl.
                // The result only arrives later, so setting it after launch is enough.
                intent.setData(images.get(position).getUri());
                activity.startActivityForResult(intent, 5);
                selectedUri = images.get(position).getUrl();
            }
        });
    }
}
