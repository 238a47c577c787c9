/*
 * Listener for the about row. Butter Knife's DebouncingOnClickListener filters repeated clicks,
 * and those that pass go to MainPersonalFragment.onViewClicked, which opens AboutActivity.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainPersonalFragment_ViewBinding$AboutClickListener extends DebouncingOnClickListener {
  public final MainPersonalFragment fragment;

  public MainPersonalFragment_ViewBinding$AboutClickListener(MainPersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
