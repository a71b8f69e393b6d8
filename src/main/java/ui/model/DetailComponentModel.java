/*
 * Field-less ComponentModel subtype; both factories return DetailComponentModel, so deep copies
 * keep this type.
 */
package ui.model;

public final class DetailComponentModel extends ComponentModel {

  @Override
  public final ModelElement newInstance() {
    return new DetailComponentModel();
  }

  @Override
  public final ComponentModel createComponentModel() {
    return new DetailComponentModel();
  }


}
