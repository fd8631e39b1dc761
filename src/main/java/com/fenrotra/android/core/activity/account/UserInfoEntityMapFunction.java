/*
 * Stateless singleton that returns the data field of a UserInfoEntity, the same field
 * UserInfoEntityFunction reads. andThen and compose delegate to FunctionDefaults with this
 * instance first. apply throws ClassCastException on other types and NullPointerException on null.
 */
package com.fenrotra.android.core.activity.account;

import com.fenrotra.android.core.entity.UserInfoEntity;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

public final class UserInfoEntityMapFunction implements Function {
  public static final UserInfoEntityMapFunction INSTANCE = new UserInfoEntityMapFunction();

  @Override
  public Function andThen(Function after) {
    return FunctionDefaults.andThen(this, after);
  }

  @Override
  public final Object apply(Object value) {
    return ((UserInfoEntity) value).data;
  }

  @Override
  public Function compose(Function before) {
    return FunctionDefaults.compose(this, before);
  }

  private UserInfoEntityMapFunction() {
  }
}
