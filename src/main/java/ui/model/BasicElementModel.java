/*
 * Field-less ModelElement subtype whose newInstance keeps this exact type when deepCopy runs.
 */
package ui.model;

public final class BasicElementModel extends ModelElement {

  @Override
  public final ModelElement newInstance() {
    return new BasicElementModel();
  }


}
