/*
 * Subtype of ComponentModel with no fields of its own; both factory methods return a fresh
 * BasicComponentModel, so deepCopy keeps its type.
 */
package ui.model;

public final class BasicComponentModel extends ComponentModel {

  @Override
  public final ModelElement newInstance() {
    return new BasicComponentModel();
  }

  @Override
  public final ComponentModel createComponentModel() {
    return new BasicComponentModel();
  }


}
