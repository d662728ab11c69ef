/*
 * A one-method function interface that Transforms.transform calls on each item.
 */
package function;

/**
 * Maps one object to another.
 */
public interface Mapper {
    Object apply(Object o);
}
