package ui.model;

public final class PlainElementModel extends ModelElement {

  public String className;

  @Override
  public final ModelElement newInstance() {
    return new PlainElementModel();
  }

  @Override
  public final void copyFrom(ModelElement model) {
    // Throws ClassCastException unless the source is a PlainElementModel.
    PlainElementModel m = (PlainElementModel) model;
    super.copyFrom(m);
    className = m.className;
  }

}
