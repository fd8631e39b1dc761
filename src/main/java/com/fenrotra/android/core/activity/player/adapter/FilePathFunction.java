/*
 * Wraps File.getPath as a stateless, single-instance Function from File to String. andThen and
 * compose hand off to FunctionDefaults, so it can be chained with other functions of the same
 * kind. The result is the path as the File was built, not an absolute or canonical one.
 */
package com.fenrotra.android.core.activity.player.adapter;

import com.fenrotra.android.core.utils.opt.Function;
import com.fenrotra.android.core.utils.opt.FunctionDefaults;

import java.io.File;

public final class FilePathFunction
  implements Function<File, String>
{
  public static final FilePathFunction INSTANCE = new FilePathFunction();

  private FilePathFunction() {}
  
  @Override
  public Function andThen(Function paramFunction)
  {
    return FunctionDefaults.andThen(this, paramFunction);
  }
  
  @Override
  public final String apply(File paramFile)
  {
    return paramFile.getPath();
  }
  
  @Override
  public Function compose(Function paramFunction)
  {
    return FunctionDefaults.compose(this, paramFunction);
  }
}
