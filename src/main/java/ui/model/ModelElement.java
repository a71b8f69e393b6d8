package ui.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * An element of the model tree: a tagged element with body text, a line number and child elements.
 */
public class ModelElement implements Serializable {

  /**
   * tag is the label by which the element is named.
   */
  public String tag;
  public String bodyText;
  /**
   * line number of this element.
   */
  public int line;
  public boolean active = false;
  /**
   * visited is set by markVisited() and reset by clearVisited() for a whole subtree.
   */
  public boolean visited = false;

  /**
   * Children are compared and hashed deeply, so equals, hashCode and toString walk the whole
   * subtree.
   */
  public final ArrayList<ModelElement> children = new ArrayList<ModelElement>();

  /**
   * Creates a deep copy of a given element, including copies of all its children.
   * @param child
   *          the element from which the copy is made.
   * @return ModelElement a copy of the model.
   */
   
    public static ModelElement deepCopy(ModelElement child)
    {
      // newInstance must return the same runtime class as child, or the subclass cast in copyFrom
      // throws ClassCastException.
      ModelElement copy = child.newInstance();
      copy.copyFrom(child);
      // copyFrom leaves children alone, so this loop builds them; active and visited are not
      // copied and start false on the copy.
      for (ModelElement c : child.children)
      {
        ModelElement cc = deepCopy(c);
        copy.children.add(cc);
      }
      return copy;
    }


  /**
   * Compares the class, body text, line, children and tag.
   * @param o
   *          the object that needs to be equated with this.
   * @return boolean
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    ModelElement model = (ModelElement) o;
    // active and visited take no part in equality or hashing, so marking a tree does not change
    // either.
    return Objects.equals(bodyText, model.bodyText) && line == model.line && Objects.equals(children, model.children)
            && Objects.equals(tag, model.tag);
  }

  /**
   * Copies tag, body text and line from another model; children are not copied.
   * @param model
   *          the source model.
   */
  public void copyFrom(ModelElement model) {
    tag = model.tag;
    bodyText = model.bodyText;
    line = model.line;
  }

  /**
   * Hash code generator.
   */
  public int hashCode() {
    // Changing tag, bodyText, line or any descendant changes this value, so an element must not
    // change while it is a key in a hash set or map.
    return Objects.hash(bodyText, line, children, tag);
  }
  /**
   * Description of the underlying ModelElement.
   */
  public String toString() { return getClass().getSimpleName() + " [tag=" + tag + ", bodyText=" + bodyText + ", id=" + hashCode() + "]"; }

  /**
   * Generates a new instance of a ModelElement.
   * @return new ModelElement
   */

    public ModelElement newInstance()
    {
      return new ModelElement();
    }


  /**
   * The clearVisited() method sets active and visited false for this element and all its descendants.
   */
  public final void clearVisited() {
    // Resets active as well as visited, while markVisited only sets visited.
    active = false;
    visited = false;
    for (ModelElement child : children) {
      child.clearVisited();
    }
  }

  /**
   * The markVisited() method sets visited true for this element and all its descendants.
   */
  public final void markVisited() {
    visited = true;
    for (ModelElement child : children) {
      child.markVisited();
    }
  }


  /**
   * Describes this element by its tag and line number.
   * @return the tag and the line number.
   */
  public final String describe() {
    return "<" + tag + "> at line " + line;
  }




}
