/*
 * ModelElement subtype holding className, name and title directly, without inheriting from
 * ClassModel. They are handled after the base fields in copying, equality and hashing. newInstance
 * returns this type so deepCopy keeps it.
 */
package ui.model;

import java.util.Objects;

public final class TripleElementModel extends ModelElement {

  public String className;
  public String name;
  public String title;

  @Override
  public final ModelElement newInstance() {
    return new TripleElementModel();
  }

  @Override
  public final void copyFrom(ModelElement model) {
    TripleElementModel m = (TripleElementModel) model;
    // Base copy takes tag, bodyText and line; the three strings follow by reference.
    super.copyFrom(m);
    className = m.className;
    name = m.name;
    title = m.title;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true;
    if (!super.equals(o))
      return false;
    Class c = o.getClass();
    if (TripleElementModel.class != c)
      return false;
    TripleElementModel model = (TripleElementModel) o;
    // Runs only after super.equals has matched class, tag, bodyText, line and children.
    return (Objects.equals(className, model.className) && Objects.equals(name, model.name) && Objects.equals(title, model.title));
  }

  @Override
  public final int hashCode() {
    int prime = 31;
    int result = super.hashCode();
    // 31 times the base hash, plus Objects.hash over the three strings; with all three null that
    // addend is 29791, which is 31 cubed.
    result = prime * result + Objects.hash(className, name, title);
    return result;
  }


}
