/*
 * Reads the account type from its arguments, shows the extra agency or hotel fields for that type,
 * and sets up a 60-second code countdown on tvSendCode and a city picker on tvCity. Taps either go
 * to the base class's send-message and register presenters or open the picker. The getters return
 * each field's raw text, and the check methods validate only the fields that a given type adds.
 */
package com.dorvitor.comeplay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.util.RegisterCountDown;

/**
 * The register form of one account type (AGENCY_TYPE, PERSON_TYPE or HOTEL_TYPE, from the
 * arguments); it shows the fields that type adds.
 */
public class RegisterFragment extends BaseRegisterFragment {
    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static final String TYPE = "type";
    @Bind(R.id.etUserName)
    EditText mEtUserName;
    @Bind(R.id.etPhone)
    EditText mEtPhone;
    @Bind(R.id.etCode)
    EditText mEtCode;
    @Bind(R.id.tvSendCode)
    TextView mTvSendCode;
    @Bind(R.id.etPassword)
    EditText mEtPassword;
    @Bind(R.id.tvCity)
    TextView mTvCity;
    @Bind(R.id.etTravelAgency)
    EditText mEtTravelAgency;
    @Bind(R.id.etTravelAddress)
    EditText mEtTravelAddress;
    @Bind(R.id.etHotelName)
    EditText mEtHotelName;
    @Bind(R.id.etTypeRemark)
    EditText mEtTypeRemark;
    private int mType;

    /**
     * The type travels in the arguments, so it survives the system recreating the fragment.
     */
    public static RegisterFragment newInstance(int type) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ButterKnife.bind(this, view);
        // Requires arguments, so the fragment must come from newInstance; a bundle without the key
        // gives 0.
        mType = getArguments().getInt(TYPE);
        // Types other than agency and hotel show neither extra group.
        if (mType == AGENCY_TYPE) {
            mEtTravelAgency.setVisibility(View.VISIBLE);
            mEtTravelAddress.setVisibility(View.VISIBLE);
        } else if (mType == HOTEL_TYPE) {
            mEtHotelName.setVisibility(View.VISIBLE);
        }
        // Counts 60000 ms in 1000 ms steps, 60 ticks in all, on tvSendCode; the timer goes into
        // the base class's field and is not started here.
        mRegisterCountDown = new RegisterCountDown(60000, 1000, mTvSendCode);
        initCityDistrictData();
        initCityPicker(mTvCity);
        return view;
    }

    @OnClick({R.id.tvSendCode, R.id.tvCity, R.id.tvRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSendCode:
                mISendMessagePresenter.sendMessage();
                break;
            case R.id.tvCity:
                closeInput();
                mCityPicker.show();
                break;
            case R.id.tvRegister:
                mIRegisterPresenter.register();
                break;
        }
    }

    @Override
    public String getUserName() {
        // Raw, untrimmed text, so spaces count; the same holds for every text getter below.
        return mEtUserName.getText().toString();
    }

    @Override
    public String getPhone() {
        return mEtPhone.getText().toString();
    }

    @Override
    public String getPassword() {
        return mEtPassword.getText().toString();
    }

    @Override
    public String getRegisterCode() {
        return mEtCode.getText().toString();
    }

    @Override
    public Integer getType() {
        // mType is autoboxed to Integer.
        return mType;
    }

    @Override
    public String getTypeRemark() {
        return mEtTypeRemark.getText().toString();
    }

    @Override
    public String getCityName() {
        return mTvCity.getText().toString();
    }

    @Override
    public String getTravelAgency() {
        return mEtTravelAgency.getText().toString();
    }

    @Override
    public String getTravelAddress() {
        return mEtTravelAddress.getText().toString();
    }

    @Override
    public String getHotelName() {
        return mEtHotelName.getText().toString();
    }

    @Override
    public boolean checkHotel() {
        // Empty means null or length 0, so a name made only of spaces passes.
        if (TextUtils.isEmpty(getHotelName())) {
            showToast("请输入酒店名称");
            return false;
        }
        return true;
    }

    @Override
    public boolean checkAgency() {
        // Checks the agency name before the address and reports only the first missing one; for
        // example, with both empty it shows only the name prompt and returns false.
        if (TextUtils.isEmpty(getTravelAgency())) {
            showToast("请输入旅行社名称");
        } else if (TextUtils.isEmpty(getTravelAddress())) {
            showToast("请输入旅行社地址");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public boolean checkPerson() {
        // Person accounts add no fields, so there is nothing extra to check.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
