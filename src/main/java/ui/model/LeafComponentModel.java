package ui.model;

public final class LeafComponentModel extends ComponentModel {

  /**
   * Both factories return this class, so copies keep this runtime type.
   */
  @Override
  public final ModelElement newInstance() {
    return new LeafComponentModel();
  }


  /**
   * Overrides the createComponentModel() for the purpose of a leaf.
   * @return a LeafComponentModel.
   */
  @Override
  public final ComponentModel createComponentModel()
  {
    return new LeafComponentModel();
  }


}
