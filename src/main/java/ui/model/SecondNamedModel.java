/*
 * NamedComponentModel with no extra fields and a SECOND Phase annotation; all three factories
 * return SecondNamedModel, so copies keep both type and annotation.
 */
package ui.model;

import y5.KeypadConfig;
import y5.Phase;

@Phase(phase = KeypadConfig.SECOND)
public final class SecondNamedModel extends NamedComponentModel
{
  @Override
  public final ModelElement newInstance()
  {
    return new SecondNamedModel();
  }


  @Override
  public final ComponentModel createComponentModel()
  {
    return new SecondNamedModel();
  }


  @Override
  public final NamedComponentModel createNamedModel()
  {
    return new SecondNamedModel();
  }
}
