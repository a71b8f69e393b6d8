package ui.model;

import java.util.Objects;

/**
 * A model element that carries a class name.
 */
public class ComponentModel extends ModelElement {
  public String className = null;

  /**
   * Makes a new instance of a component and dispatches to the creator of a component.
   * @return result of createComponentModel().
   */
  @Override
  public ModelElement newInstance() {
    // Goes through createComponentModel so a subclass overriding only that factory still gets
    // copies of its own runtime type.
    return createComponentModel();
  }
  /**
   * This method copies another model.
   * @param model
   *          the model to copy from
   */
  @Override
  public void copyFrom(ModelElement model) {
    // Throws ClassCastException for a source that is not a ComponentModel; children are left for
    // deepCopy to add.
    ComponentModel m = (ComponentModel) model;
    super.copyFrom(m);
    className = m.className;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!super.equals(o)) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    ComponentModel model = (ComponentModel) o;

    return Objects.equals(className, model.className);
  }
  @Override
  public int hashCode() {
    return 31 * super.hashCode() + Objects.hash(className);
  }
  @Override
  public String toString() {
    // Unlike ModelElement.toString, this does not call hashCode, so it never walks the children.
    return getClass().getSimpleName() + " [tag=" + tag + ", className=" + className + ", bodyText=" + bodyText + "]";
  }

  /**
   * Creates component model.
   * @return a new model.
   */
  public ComponentModel createComponentModel() {
    return new ComponentModel();
  }




}
