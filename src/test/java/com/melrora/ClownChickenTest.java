package com.melrora;

import static net.minecraft.core.particles.ParticleTypes.*;
import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.ClownChicken;
import com.melrora.init.*;
import java.util.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import org.junit.jupiter.api.Test;

class ClownChickenTest extends HostTest {
    final List<Object> got = new ArrayList<>(), P = List.of(f_42572_, 30, f_42398_, 20, f_42500_, 15, f_42452_, 15,
            f_42675_, 12, f_42687_, 6, f_42502_, 3, f_42677_, 3, f_42689_, 3, f_42701_, 1, f_42415_, 1);

    ClownChicken clown(int x) { return spawn(ModEntities.CLOWN_CHICKEN.get(), x, 64, 2); }
    List<Object> drops() {
        for (var e : level.m_6443_(ItemEntity.class, player.m_20191_().m_82400_(1e5), e -> true)) { got.add(e.getItem().m_41720_()); e.m_146870_(); }
        return got;
    }
    long n(Object o, int c) { return level.events.stream().filter(r -> r.what() == o && r.data() == c).count(); }

    @Test // prize not egg, chick lays none, vanilla lays egg; hops near player only; death confetti
    void laysHopsAndBursts() {
        var c = clown(2);
        clown(-2).setBaby(true);
        var hen = spawn(EntityType.CHICKEN, 0, 64, -2);
        c.f_28231_ = hen.f_28231_ = 5;
        tick(4200);
        var d = drops();
        assertTrue(d.size() == 2 && d.remove(EGG) && P.contains(d.get(0)) && n(f_123815_, 30) == 1 && n(f_11934_, 0) == 1 && n(f_123758_, 2) > 0);
        player.m_146870_();
        level.events.clear();
        tick(600);
        c.m_6469_(level.damageSources().drown(), 99);
        tick(20);
        assertTrue(n(f_123758_, 2) == 0 && n(f_123815_, 60) == 1 && n(f_11928_, 0) == 1 && c.m_213877_());
    }

    @Test // seeded: each prize comes ~200 x its weight
    void drawsByWeight() throws Exception {
        var c = clown(0);
        ((Random) c.m_217043_()).setSeed(7);
        var f = ClownChicken.class.getDeclaredField("prizeTime");
        f.setAccessible(true);
        for (int i = 0; i <= 21800; i++) {
            f.setInt(c, 1);
            c.m_6034_(0, 64, 2);
            c.m_8119_();
            if (i % 50 == 0) { drops(); tick(1); }
        }
        for (int i = 1, w; i < 22; i += 2) assertEquals(200 * (w = (int) P.get(i)), Collections.frequency(got, P.get(i - 1)), 60.0 * w);
    }
}
