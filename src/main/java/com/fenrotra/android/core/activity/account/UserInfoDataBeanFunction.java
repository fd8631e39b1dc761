/*
 * Stateless singleton that returns the email field of a UserInfoEntity.DataBean through the
 * Function interface. andThen and compose delegate to FunctionDefaults with this instance first.
 * apply throws ClassCastException on other types and NullPointerException on null.
 */
package com.fenrotra.android.core.activity.account;

import com.fenrotra.android.core.entity.UserInfoEntity;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

public final class UserInfoDataBeanFunction implements Function {
  public static final UserInfoDataBeanFunction INSTANCE = new UserInfoDataBeanFunction();

  @Override
  public Function andThen(Function after) {
    return FunctionDefaults.andThen(this, after);
  }

  @Override
  public final Object apply(Object value) {
    return ((UserInfoEntity.DataBean) value).email;
  }

  @Override
  public Function compose(Function before) {
    return FunctionDefaults.compose(this, before);
  }

  private UserInfoDataBeanFunction() {
  }
}
