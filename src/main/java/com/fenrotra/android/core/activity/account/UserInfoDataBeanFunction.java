package com.fenrotra.android.core.activity.account;

import com.fenrotra.android.core.entity.UserInfoEntity;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

public final class UserInfoDataBeanFunction implements Function {
  public static final UserInfoDataBeanFunction INSTANCE = new UserInfoDataBeanFunction();

  @Override
  public Function andThen(Function after) {
    return FunctionDefaults.applyAndThen(this, after);
  }

  @Override
  public final Object apply(Object value) {
    return AccountContActivity.applyUserInfoDataBeanFunction((UserInfoEntity.DataBean) value);
  }

  @Override
  public Function compose(Function before) {
    return FunctionDefaults.applyCompose(this, before);
  }

  private UserInfoDataBeanFunction() {
  }
}
