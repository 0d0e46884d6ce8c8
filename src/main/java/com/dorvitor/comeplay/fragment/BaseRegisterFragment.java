/*
 * Base class for registration screens. createPresenter builds a send-message presenter and a
 * register presenter. The class also supplies the register view's checks, a province/city picker,
 * keyboard hiding, navigation to login and countdown control. Form values are read through
 * getUserName, getPhone, getPassword, getRegisterCode and getCityName. initCityDistrictData must
 * run before initCityPicker, because the picker is given both district lists when it is built.
 * mRegisterCountDown is never assigned here, so it must be set before startRegisterCountDown or
 * onDestroyView runs.
 */
package com.dorvitor.comeplay.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dorvitor.comeplay.LoginActivity;
import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.ProvinceBean;
import com.dorvitor.comeplay.constant.CityConstant;
import com.dorvitor.comeplay.mvp.contract.IRegisterContract;
import com.dorvitor.comeplay.mvp.contract.ISendMessageContract;
import com.dorvitor.comeplay.mvp.presenter.IRegisterPresenter;
import com.dorvitor.comeplay.mvp.presenter.ISendMessagePresenter;
import com.dorvitor.comeplay.util.RegisterCountDown;
import com.dorvitor.librx.mvp.BaseFragment;
import com.dorvitor.libutil.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRegisterFragment extends BaseFragment implements ISendMessageContract.View, IRegisterContract.View {

    protected ISendMessagePresenter mISendMessagePresenter;
    protected IRegisterPresenter mIRegisterPresenter;
    protected RegisterCountDown mRegisterCountDown;
    protected OptionsPickerView mCityPicker;

    /**
     * Parallel lists: the entry at index i of mDistrict2Items holds the city names for the
     * province at index i of mDistrict1Items.
     */
    protected ArrayList<ProvinceBean> mDistrict1Items = new ArrayList<>();
    protected ArrayList<ArrayList<String>> mDistrict2Items = new ArrayList<>();

    protected static final int AGENCY_TYPE = 1;
    protected static final int PERSON_TYPE = 2;
    protected static final int HOTEL_TYPE = 3;

    /**
     * Creates both presenters against the host activity, stores them in the fields and appends
     * them in order to the given list (a new list when null), then returns that list.
     */
    @Override
    protected List createPresenter(List presenterList) {
        if (presenterList == null) {
            presenterList = new ArrayList();
        }
        mISendMessagePresenter = new ISendMessagePresenter<ISendMessageContract.View>(getActivity());
        mIRegisterPresenter = new IRegisterPresenter<IRegisterContract.View>(getActivity());
        presenterList.add(mISendMessagePresenter);
        presenterList.add(mIRegisterPresenter);
        return presenterList;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void initCityDistrictData() {
        // The size guard fills the lists only once per instance, so a second call adds no
        // duplicate province.
        if (mDistrict1Items.size() <= 0) {
            // There is only one province, with id 0, so the first picker column always yields
            // index 0 and mDistrict2Items.get(0) is its city list.
            mDistrict1Items.add(new ProvinceBean(0, "广东省"));
            String[] citys = getResources().getStringArray(R.array.city);
            ArrayList<String> cityLists = new ArrayList<>();//城市
            for (int k = 0; k < citys.length; k++) {
                cityLists.add(citys[k]);
            }
            // Added at index 0 to line up with the single province entry.
            mDistrict2Items.add(cityLists);
        }
    }

    protected void initCityPicker(final TextView tv) {
        //条件选择器
        mCityPicker = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv.setText(mDistrict1Items.get(options1).getPickerViewText() +
                        mDistrict2Items.get(options1).get(option2));
                tv.setTextColor(getResources().getColor(R.color.text_color_01));
            }
        })
                .setContentTextSize(20)
                .setSelectOptions(0, 1)
                .build();
        // The picker takes the lists as they are now, so the district data must already be filled.
        mCityPicker.setPicker(mDistrict1Items, mDistrict2Items);
    }

    /**
     * Hides the soft keyboard only when the input method is active and the activity has a focused
     * view with a window token; otherwise it does nothing.
     */
    protected void closeInput() {
        InputMethodManager imn = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imn.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                imn.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public Integer getApplyCityId() {
        // Returns null when no city name is entered; otherwise the name is mapped through
        // CityConstant.
        return TextUtils.isEmpty(getCityName()) ? null : CityConstant.returnApplyCityId(getCityName());
    }

    @Override
    public boolean checkPhoneInput() {
        // Only lengths of exactly 11 or 20 pass; a 10-character phone shows the toast and returns
        // false. getPhone must not return null, because length is read without a check.
        if (getPhone().length() != 11 && getPhone().length() != 20) {
            showToast("手机位数不符合");
            return false;
        }
        return true;
    }

    @Override
    public boolean checkInput() {
        // Checks run in a fixed order and only the first failure shows a toast. For example, a
        // 5-character password fails at the length check before the empty verification code is
        // reached. True is returned only when every check passes.
        if (TextUtils.isEmpty(getUserName())) {
            showToast("请输入姓名");
        } else if (TextUtils.isEmpty(getPhone())) {
            showToast("请输入手机");
        } else if (getPhone().length() != 11 && getPhone().length() != 20) {
            showToast("手机位数不符合");
        } else if (TextUtils.isEmpty(getPassword())) {
            showToast("请输入密码");
        } else if (getPassword().length() < 6) {
            showToast("密码不得少于6位");
        } else if (TextUtils.isEmpty(getRegisterCode())) {
            showToast("请输入验证码");
        } else if (getRegisterCode().length() != 6) {
            showToast("验证码不等于6位");
        } else if (TextUtils.isEmpty(getCityName())) {
            showToast("请选择区域");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void gotoLogin() {
        // Navigates to LoginActivity through IntentUtils, with finish(true) set on the builder.
        new IntentUtils.Builder(getActivity()).to(LoginActivity.class).finish(true).build().start();
    }

    @Override
    public void startRegisterCountDown() {
        // mRegisterCountDown must be non-null here, or this call throws.
        mRegisterCountDown.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the countdown when the view goes away; this also needs a non-null
        // mRegisterCountDown.
        mRegisterCountDown.cancel();
    }
}
