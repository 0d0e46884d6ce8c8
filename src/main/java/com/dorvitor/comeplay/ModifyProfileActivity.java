/*
 * Lets the user edit an intro text and save it through one of two presenters, chosen by the type
 * extra read in onCreate. createPresenter builds both presenters, and they call back into this
 * view through getIntro, updateIntro and updateHotelIntro. Either success path posts the edited
 * text on RxBus and closes the screen.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.event.UpdateIntroEvent;
import com.dorvitor.comeplay.mvp.contract.IUpdateHotelIntroContract;
import com.dorvitor.comeplay.mvp.contract.IUpdateIntroContract;
import com.dorvitor.comeplay.mvp.presenter.IUpdateHotelIntroPresenter;
import com.dorvitor.comeplay.mvp.presenter.IUpdateIntroPresenter;
import com.dorvitor.librx.mvp.BaseActivity;
import com.kw.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the intro: extra "type" 1 saves the user's intro (from UserDataActivity), 2 the hotel's
 * (from ModifyHotelDataActivity); the saved text goes back in an UpdateIntroEvent of that type.
 */
public class ModifyProfileActivity extends BaseActivity implements IUpdateIntroContract.View, IUpdateHotelIntroContract.View {
    @Bind(R.id.etProfile)
    EditText mEtProfile;

    /**
     * Comes from the type extra and is 1 when the extra is absent. On save, 1 picks the user-intro
     * presenter and any other value picks the hotel one.
     */
    private int mType;
    private IUpdateIntroPresenter mIUpdateIntroPresenter;
    private IUpdateHotelIntroPresenter mIUpdateHotelIntroPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_profile);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("type", 1);
        // Prefills the field with the intro passed under UserDataActivity.PROFILE. A missing extra
        // gives null, which TextView shows as empty text.
        mEtProfile.setText(getIntent().getStringExtra(UserDataActivity.PROFILE));
    }

    @Override
    protected List createPresenter(List presenters) {
        if (presenters == null) {
            presenters = new ArrayList();
        }
        // Both presenters are built whatever the type is. A null list passed in is replaced, so
        // the base class always gets a list back.
        mIUpdateIntroPresenter = new IUpdateIntroPresenter(this);
        mIUpdateHotelIntroPresenter = new IUpdateHotelIntroPresenter(this);
        presenters.add(mIUpdateIntroPresenter);
        presenters.add(mIUpdateHotelIntroPresenter);
        return presenters;
    }

    @OnClick({R.id.ivBack, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                if (mType == 1) {
                    mIUpdateIntroPresenter.updateIntro();
                } else {
                    mIUpdateHotelIntroPresenter.updateHotelIntro();
                }
                break;
        }
    }

    @Override
    public String getIntro() {
        // Reads the field at call time, so a save picks up whatever is typed when it runs.
        return mEtProfile.getText().toString();
    }

    @Override
    public void updateIntro() {
        RxBus.getInstance().send(new UpdateIntroEvent(mType, getIntro()));
        finish();
    }

    @Override
    public void updateHotelIntro() {
        // A hotel save ends the same way as a user save: it posts the event with mType and
        // finishes.
        updateIntro();
    }
}
