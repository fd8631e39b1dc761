package com.fenrotra.android.core.activity.account;

import com.fenrotra.android.core.entity.UserExistEntity;
import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

public final class UserExistEntityFunction implements Function {
  public static final UserExistEntityFunction INSTANCE = new UserExistEntityFunction();

  @Override
  public Function andThen(Function after) {
    return FunctionDefaults.applyAndThen(this, after);
  }

  @Override
  public final Object apply(Object value) {
    return AccountContActivity.applyUserExistEntityFunction((UserExistEntity) value);
  }

  @Override
  public Function compose(Function before) {
    return FunctionDefaults.applyCompose(this, before);
  }

  private UserExistEntityFunction() {
  }
}
