/*
 * Field-less ComponentModel subtype; both factories return LinkedComponentModel, so deep copies
 * keep this type.
 */
package ui.model;

public final class LinkedComponentModel extends ComponentModel {

  @Override
  public final ModelElement newInstance() {
    return new LinkedComponentModel();
  }

  @Override
  public final ComponentModel createComponentModel() {
    return new LinkedComponentModel();
  }


}
