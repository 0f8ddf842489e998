// Stand-in for net.minecraft.world.food.FoodProperties.
package net.minecraft.world.food;

public class FoodProperties {
    private int nutrition;
    private boolean canAlwaysEat;

    public int getNutrition() { return nutrition; }
    public boolean canAlwaysEat() { return canAlwaysEat; }

    public static class Builder {
        private final FoodProperties food = new FoodProperties();

        public Builder m_38760_(int nutrition) { food.nutrition = nutrition; return this; }
        /**
         * Saturation is dropped here; the real builder stores it.
         */
        public Builder m_38758_(float modifier) { return this; }
        public Builder m_38765_() { food.canAlwaysEat = true; return this; }
        public FoodProperties m_38767_() { return food; }
    }
}
