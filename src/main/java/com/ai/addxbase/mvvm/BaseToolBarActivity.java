/*
 * Base for screens with a MyToolBar. initView sets up the toolbar (subclasses that override it call it first), so subclasses
 * must include a view with id my_tool_bar in their layout and supply getToolBarTitle. Other view
 * setup belongs in the remaining BaseActivity hooks.
 */
package com.ai.addxbase.mvvm;

import android.graphics.Color;
import android.view.View;

import com.ai.addxbase.R;
import com.base.resmodule.view.MyToolBar;

public abstract class BaseToolBarActivity extends BaseActivity{

    public MyToolBar toolBar;

    @Override
    public void initView() {
        initToolBar();
    }

    public void initToolBar(){
        toolBar = findViewById(R.id.my_tool_bar);
        // Fails fast during onCreate when the layout has no my_tool_bar view.
        if(toolBar == null){
            throw new RuntimeException("please include layout_my_tool_bar_inflate.xml in your tool bar activity layout");
        }

        toolBar.setTitle(getToolBarTitle()).setBgColor(Color.WHITE).setLeftDrawable(R.mipmap.ic_arrow_black).setRightShowDrawable(false)
                .setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button closes the screen, except on APSetDeviceNameActivity, where it
                // does nothing, just as BaseActivity blocks the back key there.
                if(!isSetDeviceNameActivity()) finish();
            }
        });
        toolBar.getTitleTextView().setTextColor(getResources().getColor(R.color.toolbar_title_color));
    }

    public MyToolBar getMyToolBar(){
        return toolBar;
    }

    public abstract String getToolBarTitle();
}
