/*
 * Interface with a single no-argument run method that returns nothing.
 */
package ads;

public interface Task {
    void run();
}
