/*
 * Stateless singleton that returns the mobile field of a UserInfoEntity.DataBean through the
 * Function interface. andThen and compose delegate to FunctionDefaults with this instance first.
 * apply throws ClassCastException for other types and NullPointerException for null.
 */
package com.fenrotra.android.core.activity.account;

import com.fenrotra.android.core.entity.UserInfoEntity;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

public final class UserInfoDataBeanMapFunction implements Function {
  public static final UserInfoDataBeanMapFunction INSTANCE = new UserInfoDataBeanMapFunction();

  @Override
  public Function andThen(Function after) {
    return FunctionDefaults.andThen(this, after);
  }

  @Override
  public final Object apply(Object value) {
    return ((UserInfoEntity.DataBean) value).mobile;
  }

  @Override
  public Function compose(Function before) {
    return FunctionDefaults.compose(this, before);
  }

  private UserInfoDataBeanMapFunction() {
  }
}
