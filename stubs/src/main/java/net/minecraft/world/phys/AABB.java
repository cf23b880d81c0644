// Stand-in for Minecraft 1.20.6: an axis-aligned box.
package net.minecraft.world.phys;

public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.x, a.y, a.z, b.x, b.y, b.z);
	}

	public static AABB ofSize(Vec3 center, double dx, double dy, double dz) {
		return new AABB(center.x - dx / 2, center.y - dy / 2, center.z - dz / 2, center.x + dx / 2, center.y + dy / 2, center.z + dz / 2);
	}

	public AABB inflate(double d) {
		return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d);
	}

	public boolean intersects(AABB o) {
		return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
	}

	public boolean contains(Vec3 p) {
		return p.x >= minX && p.x < maxX && p.y >= minY && p.y < maxY && p.z >= minZ && p.z < maxZ;
	}

	/** Whether the segment from a to b enters this box (sampled along it); one that starts inside does not. */
	public boolean crosses(Vec3 a, Vec3 b) {
		if (contains(a))
			return false;
		// Samples points at most 0.1 apart, unlike the game's exact AABB.clip: a segment of length
		// 1 gives 10 steps and 11 points, so a box thinner than 0.1 can be missed.
		int steps = Math.max(1, (int) Math.ceil(a.distanceTo(b) / 0.1));
		for (int i = 0; i <= steps; i++)
			if (contains(a.add(b.subtract(a).scale((double) i / steps))))
				return true;
		return false;
	}
}
