/*
 * Generic builder contract whose build method returns a finished object of type T.
 */
package v;

public interface ObjBuilder<T> {

	public T build();
}
