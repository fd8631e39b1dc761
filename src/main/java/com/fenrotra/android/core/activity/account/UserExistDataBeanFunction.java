/*
 * Stateless singleton that returns the bindWX field of a UserExistEntity.DataBean through the
 * Function interface. andThen and compose hand off to FunctionDefaults with this instance as the
 * first argument. apply throws ClassCastException for any other type and NullPointerException for
 * null.
 */
package com.fenrotra.android.core.activity.account;

import com.fenrotra.android.core.entity.UserExistEntity;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

public final class UserExistDataBeanFunction implements Function {
  public static final UserExistDataBeanFunction INSTANCE = new UserExistDataBeanFunction();

  @Override
  public Function andThen(Function after) {
    return FunctionDefaults.andThen(this, after);
  }

  @Override
  public final Object apply(Object value) {
    return ((UserExistEntity.DataBean) value).bindWX;
  }

  @Override
  public Function compose(Function before) {
    return FunctionDefaults.compose(this, before);
  }

  private UserExistDataBeanFunction() {
  }
}
