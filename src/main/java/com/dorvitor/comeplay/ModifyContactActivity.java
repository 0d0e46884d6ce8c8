package com.dorvitor.comeplay;

import com.dorvitor.librx.mvp.BaseActivity;

import java.util.List;

public class ModifyContactActivity extends BaseActivity {

    @Override
    protected List createPresenter(List presenters) {
        return presenters;
    }
}
