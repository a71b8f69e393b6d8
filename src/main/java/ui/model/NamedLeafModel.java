package ui.model;

/**
 * Overrides all three factories so newInstance, createComponentModel and createNamedModel each
 * yield a NamedLeafModel.
 */
public final class NamedLeafModel extends NamedComponentModel {

  /**
   * This method initialises a leaf model.
   * @return the leaf model.
   */
  @Override
  public final ModelElement newInstance() {
    return new NamedLeafModel();
  }

  /**
   * This method creates the component. For a leaf, it always returns NamedLeafModel.
   * @return NamedLeafModel.
   */
  @Override
  public final ComponentModel createComponentModel() {
    return new NamedLeafModel();
  }

  /**
   * This method creates the component. For a leaf, it always returns NamedLeafModel.
   * @return NamedLeafModel.
   */
  @Override
  public final NamedComponentModel createNamedModel()
  {
    return new NamedLeafModel();
  }


}
