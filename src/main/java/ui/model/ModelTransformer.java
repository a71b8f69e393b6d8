package ui.model;

import i5.ParseListener;
import y5.TransformContext;
import y5.TransformResult;

/**
 * Transforms parsed input into a model.
 */
@FunctionalInterface
public interface ModelTransformer {

  /**
   * Performs the transformation.
   * @param listener the source of the transformation.
   * @param service the context of the transformation.
   * @return the transformation result.
   */
  TransformResult transform(ParseListener listener, TransformContext service);
}
