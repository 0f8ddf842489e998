// Stand-in for net.minecraft.world.food.FoodData.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;

    /**
     * Adds only nutrition; Minecraft's eat also adds saturation.
     */
    public void eat(FoodProperties food) { foodLevel = Math.min(foodLevel + food.getNutrition(), 20); }
    public boolean needsFood() { return foodLevel < 20; }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
}
