/*
 * Opens with the current contact text in an editable field. Save passes the update to the
 * presenter, and getContactInfo gives it the current text. When the presenter calls back
 * updateContactInfo, the new text is broadcast on RxBus tagged with the caller's type and the
 * screen closes. Back closes the screen without sending anything.
 */
package com.dorvitor.comeplay;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.event.UpdateContactEvent;
import com.dorvitor.comeplay.mvp.contract.IUpdateContactInfoContract;
import com.dorvitor.comeplay.mvp.presenter.IUpdateContactInfoPresenter;
import com.dorvitor.librx.mvp.BaseActivity;
import com.kw.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the contact info; the saved text goes back in an UpdateContactEvent of the extra "type"
 * (1 from UserDataActivity, 2 from ModifyHotelDataActivity).
 */
public class ModifyContactActivity extends BaseActivity implements IUpdateContactInfoContract.View {
    @Bind(R.id.etContact)
    EditText mEtContact;

    /**
     * Read once in onCreate and sent with every update so that listeners can tell whose contact
     * changed.
     */
    private int mType;
    private IUpdateContactInfoPresenter mIUpdateContactInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_contact);
        ButterKnife.bind(this);
        // Without a type extra the update is tagged 1. A caller such as ModifyHotelDataActivity
        // must pass 2, or its listener ignores the event.
        mType = getIntent().getIntExtra("type", 1);
        // The field is prefilled from the CONTACT key; a missing extra leaves it empty.
        mEtContact.setText(getIntent().getStringExtra(UserDataActivity.CONTACT));
    }

    @Override
    protected List createPresenter(List presenters) {
        // A null list is replaced before the presenter is added. The presenter field is set here,
        // so the save tap depends on this having run.
        if (presenters == null) {
            presenters = new ArrayList();
        }
        mIUpdateContactInfoPresenter = new IUpdateContactInfoPresenter(this);
        presenters.add(mIUpdateContactInfoPresenter);
        return presenters;
    }

    @OnClick({R.id.ivBack, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                mIUpdateContactInfoPresenter.updateContactInfo();
                break;
        }
    }

    @Override
    public String getContactInfo() {
        return mEtContact.getText().toString();
    }

    @Override
    public void updateContactInfo() {
        // The event carries the edited text as typed, not a value read back from a server, and
        // listeners filter it by mType.
        RxBus.getInstance().send(new UpdateContactEvent(mType, getContactInfo()));
        finish();
    }
}
