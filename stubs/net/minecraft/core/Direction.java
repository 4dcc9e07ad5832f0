// Stand-in for Minecraft.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    private final int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public Axis getAxis() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    public AxisDirection getAxisDirection() { return x + y + z > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE; }
    public static Direction getNearest(double x, double y, double z) {
        Direction nearest = NORTH;
        double best = 0;
        for (Direction d : values()) {
            double dot = x * d.x + y * d.y + z * d.z;
            if (dot > best) { best = dot; nearest = d; }
        }
        return nearest;
    }
    public static Direction fromDelta(int x, int y, int z) {
        for (Direction d : values())
            if (d.x == x && d.y == y && d.z == z) return d;
        return null;
    }
    public enum Axis {
        X, Y, Z;
        public boolean isHorizontal() { return this != Y; }
    }
    public enum AxisDirection {
        POSITIVE, NEGATIVE
    }
}
