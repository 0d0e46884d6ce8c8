/*
 * Defines the MVP roles for choosing the bottom bar by user type: the model answers with a
 * BaseResult<Integer>, and the view offers a hotel bottom or a normal one.
 */
package com.dorvitor.comeplay.mvp.contract;

import com.dorvitor.librx.rx.BaseResult;
import com.dorvitor.librx.rx.interfaces.OnModelCallBack;

import io.reactivex.subscribers.ResourceSubscriber;

public interface IUserTypeContract {
   interface View{
       void initHotelBottom();
       void initNormalBottom();
   }
   interface Model{

       ResourceSubscriber getUserType(OnModelCallBack<BaseResult<Integer>> onModelCallBack);
   }
   interface Presenter{
       void getUserType();
   }
}
