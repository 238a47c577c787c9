/*
 * Mutable holder of a single Point2 with public x and y doubles; every field is also exposed
 * through getters and setters.
 */
package app.model;

public final class PointContainer {
	public Point2 point;

	public Point2 getPoint() {
		return point;
	}

	public void setPoint(Point2 point) {
		this.point = point;
	}

	public static final class Point2 {
		public double x;
		public double y;

		public Point2() {
		}

		public double getX() {
			return x;
		}

		public double getY() {
			return y;
		}

		public void setX(double x) {
			this.x = x;
		}

		public void setY(double y) {
			this.y = y;
		}
	}
}
