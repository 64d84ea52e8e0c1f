// Stand-in for Play services' Task: an outcome that arrives later.
package j3;

public abstract class e_2 {}
