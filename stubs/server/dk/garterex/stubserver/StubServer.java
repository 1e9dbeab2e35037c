package dk.garterex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend (the livescore, statistics, user and news server behind
 * CherryService), which cannot be had here. It answers CherryService's requests on 127.0.0.1
 * by computing them from its own data file (data.json beside this class) and the request's
 * parameters, and serves the article pages and placeholder images that the answers link to.
 * Match dates are day offsets from today (or minutes from now for today's); a match's
 * status, minute, score and incidents follow from the clock, so every screen stays current.
 */
public class StubServer {

    /**
     * Fixed, because BASE and every link in the answers are built from it.
     */
    public static final int PORT = 8089;
    static final String BASE = "http://127.0.0.1:" + PORT + "/";
    private static final String DATA = "dk/garterex/stubserver/data.json";
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE_SIZE = 8;
    private static final Gson GSON = new Gson();
    /**
     * Handler threads run requests at once, hence the concurrent map; users stay for as long as
     * this class is loaded.
     */
    private static final Map<String, User> USERS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_USER = new AtomicInteger(1);
    private static HttpServer sServer;

    /**
     * Starts the server once; later calls only return the port. The server's threads are daemons
     * (they inherit it from the starting thread), so they never keep the JVM alive.
     */
    public static synchronized int start() {
        if (sServer != null) {
            return PORT;
        }
        // Started on a separate daemon thread because server.start() creates the dispatcher thread
        // there, and that thread takes its daemon flag from it.
        FutureTask<HttpServer> task = new FutureTask<>(() -> {
            // A backlog of 0 leaves the queue length to the system default.
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", StubServer::handle);
            server.start();
            return server;
        });
        Thread starter = new Thread(task, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            // Waits for the start. A failure arrives wrapped in an ExecutionException. After a
            // BindException, sServer stays null, so the next call tries to bind again.
            sServer = task.get();
        } catch (Exception e) {
            // Another class loader of this JVM (a second test sandbox) already serves the port.
            if (!(e.getCause() instanceof BindException)) {
                throw new IllegalStateException(e);
            }
        }
        return PORT;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            // Parameters come first: params reads the whole request body and merges it with the
            // query.
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath();
            Data d = load();
            byte[] out;
            String type = "application/json; charset=utf-8";
            if (path.startsWith("/img/")) {
                // "/img/team101.png" gives "team101". An unknown name still gets a grey image,
                // never a 404.
                out = png(d.colour(path.substring(5).replace(".png", "")));
                type = "image/png";
            } else if (path.startsWith("/article/") || path.equals("/feed/web")) {
                // substring(9) drops "/article/". An unknown id gives null, and so a 404.
                String html = path.equals("/feed/web") ? webFeed(d) : article(d, path.substring(9));
                out = html == null ? null : html.getBytes(UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Object answer = answer(d, path, p);
                out = answer == null ? null : GSON.toJson(answer).getBytes(UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            if (out == null) {
                // -1 sends no body. The 200 below needs the exact byte count, which is why the
                // answer is turned into bytes first.
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.sendResponseHeaders(200, out.length);
                ex.getResponseBody().write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static Object answer(Data d, String path, Map<String, String> p) {
        switch (path) {
            case "/livescores": return livescores(d, p);
            // Only the exact value "1" turns a flag on, here and in livescores.
            case "/leagues": return leagues(d, "1".equals(p.get("is_onboarding")));
            case "/notifications": return notifications(d, user(p));
            case "/statistics/leagues": return o("complete", 1, "countries", countries(d));
            case "/statistics/team": return teamStat(d, p.get("league_id"), p.get("team_id"));
            case "/statistics/teams": return o("complete", 1, "teams", table(d, p.get("league_id")));
            case "/statistics/cup": return cup(d, p.get("league_id"));
            case "/event": return event(d, d.match(p.get("event_id")));
            case "/login": return login(p.get("firebase_token"));
            case "/user/update": return updateUser(user(p), p);
            case "/user/favourites": return updateFavourites(user(p), p);
            case "/feed": return feed(d, p);
            // Newest first, because load sorts the articles by age.
            case "/feed/top": return d.articles.stream().filter(a -> a.top == 1).map(a -> feedItem(a, true)).collect(Collectors.toList());
            case "/feed/categories": return d.categories;
            default: return null;
        }
    }

    // ---- live scores and matches

    /** The asked day's matches, only live / finished / not started ones when a flag says so. */
    private static Object livescores(Data d, Map<String, String> p) {
        // date is ISO yyyy-MM-dd. Without it, the server's today is used.
        LocalDate day = p.get("date") == null ? d.now.toLocalDate() : LocalDate.parse(p.get("date"));
        // When several flags are set, live wins over finished, and finished over master_tab.
        String status = "1".equals(p.get("live")) ? "inprogress" : "1".equals(p.get("finished")) ? "finished"
                : "1".equals(p.get("master_tab")) ? "notstarted" : null;
        List<Object> leagues = new ArrayList<>();
        for (League l : d.leagues) {
            // minute reads like "37'" while in progress and is null otherwise, which Gson leaves
            // out. Leagues with no matching match are dropped below.
            List<Object> events = d.matches.stream()
                    .filter(m -> m.league.equals(l.id) && m.date.equals(day) && (status == null || status.equals(m.status)))
                    .map(m -> o("id", m.id, "startdate", FORMAT.format(m.start), "status_type", m.status,
                            "minute", m.status.equals("inprogress") ? m.minute + "'" : null, "participants", participants(d, m)))
                    .collect(Collectors.toList());
            if (!events.isEmpty()) {
                leagues.add(o("id", l.id, "name", l.name, "country_id", l.country, "country_image", img("flag" + l.country), "events", events));
            }
        }
        return o("complete", 1, "leagues", leagues);
    }

    private static List<Object> participants(Data d, Match m) {
        List<Object> list = new ArrayList<>();
        for (int side = 1; side <= 2; side++) {
            // Side 1 is home and side 2 is away; score indexes are side - 1.
            Team t = d.team(m.teamId(side));
            list.add(o("id", t.id, "name", t.name, "number", String.valueOf(side), "image", img("team" + t.id), "score", m.score[side - 1]));
        }
        return list;
    }

    /** Match details: the overview (incidents under half headers) and both teams' line-ups. */
    private static Object event(Data d, Match m) {
        // An unknown or missing event_id answers complete 0, not a 404.
        if (m == null) {
            return o("complete", 0);
        }
        League l = d.league(m.league);
        boolean started = !m.status.equals("notstarted");
        List<Object> participants = participants(d, m);
        for (int side = 1; side <= 2; side++) {
            Team t = d.team(m.teamId(side));
            List<Object> lineups = new ArrayList<>();
            // The first 11 players in the data are starters and the rest substitutes. A player's
            // id is the team id, a dash and the shirt number.
            for (int i = 0; i < t.players.size(); i++) {
                String number = number(t.players.get(i));
                lineups.add(o("id", t.id + "-" + number, "lineup_type", i < 11 ? "starter" : "substitute", "shirt_number", number,
                        "name", name(t.players.get(i)), "goals", count(m, side, "goal", number), "yellow_card", count(m, side, "yellow_card", number),
                        "red_card", count(m, side, "red_card", number), "subst", count(m, side, "subst", number)));
            }
            // participants() built these as o() maps, so they can take the line-up keys.
            @SuppressWarnings("unchecked") Map<String, Object> part = (Map<String, Object>) participants.get(side - 1);
            part.put("lineups", lineups);
            part.put("team_shirt", o("contenttype", "image/png", "value", base64("shirt" + t.id, d)));
        }
        // Line-ups show once the match has started or is less than 24 whole hours away. toHours
        // truncates, so a match 24h59m away counts as 24 and does not show them yet.
        boolean lineupSoon = started || Duration.between(d.now, m.start).toHours() < 24;
        return o("complete", 1, "event", o("id", m.id, "startdate", FORMAT.format(m.start), "status_type", m.status,
                "lineup_confirmed", started ? 1 : 0, "cup", l.cup, "league_id", l.id, "league_name", l.name,
                "country_id", l.country, "country_image", img("flag" + l.country), "is_overview_exist", started ? 1 : 0,
                "is_lineup_exist", lineupSoon ? 1 : 0, "participants", participants, "incidents", overview(d, m)));
    }

    /** How often a player has an incident of the type; a substitution counts the player in and out. */
    private static long count(Match m, int side, String type, String number) {
        // An incident is [minute, side, type, shirt number, and for a substitution the number
        // going out]. The fifth element is read only when present.
        return m.shown.stream().filter(i -> i.get(1).getAsInt() == side && i.get(2).getAsString().equals(type)
                && (i.get(3).getAsString().equals(number) || i.size() > 4 && i.get(4).getAsString().equals(number))).count();
    }

    private static List<Object> overview(Data d, Match m) {
        List<Object> list = new ArrayList<>();
        if (m.status.equals("notstarted")) {
            return list;
        }
        // The half-time score counts the shown goals up to minute 45.
        int[] half = new int[2];
        m.shown.stream().filter(i -> i.get(0).getAsInt() <= 45 && i.get(2).getAsString().equals("goal")).forEach(i -> half[i.get(1).getAsInt() - 1]++);
        list.add(o("type", "header", "title", "1. halvleg", "subtitle", half[0] + "-" + half[1]));
        // Incidents are taken to be in minute order. The second-half header goes before the first
        // incident after 45, and its subtitle is the current score, not the score at that point.
        boolean second = false;
        int[] score = new int[2];
        for (JsonArray i : m.shown) {
            if (!second && i.get(0).getAsInt() > 45) {
                list.add(o("type", "header", "title", "2. halvleg", "subtitle", m.score[0] + "-" + m.score[1]));
                second = true;
            }
            list.add(incident(d, m, i, score));
        }
        // A second half with no incidents yet still gets its header, but not during the break,
        // when minute stays at 45.
        if (!second && (m.status.equals("finished") || m.minute > 45)) {
            list.add(o("type", "header", "title", "2. halvleg", "subtitle", m.score[0] + "-" + m.score[1]));
        }
        return list;
    }

    /** One incident: the player as title; a goal's running score or a substitution's player out as subtitle. */
    private static Map<String, Object> incident(Data d, Match m, JsonArray i, int[] score) {
        int side = i.get(1).getAsInt();
        String type = i.get(2).getAsString();
        Team t = d.team(m.teamId(side));
        String subtitle = null;
        if (type.equals("goal")) {
            // score belongs to the caller and counts up per goal. Calls must run in order from a
            // zeroed array to give the running score.
            score[side - 1]++;
            subtitle = score[0] + "-" + score[1];
        } else if (type.equals("subst")) {
            // The player going out. A number that no player has stays a number.
            subtitle = t.player(i.get(4).getAsString());
        }
        return o("type", type, "team", side, "time", i.get(0).getAsInt() + "'", "title", t.player(i.get(3).getAsString()), "subtitle", subtitle);
    }

    // ---- leagues and statistics

    /** The favourites picker: each league with its teams; onboarding first offers a group of all teams. */
    private static Object leagues(Data d, boolean onboarding) {
        List<Object> list = new ArrayList<>();
        if (onboarding) {
            // The group's id is the literal "all_teams", and it holds every team in the data.
            list.add(o("id", "all_teams", "name", "Alle hold", "country_image", img("all"), "teams", teams(d.teams)));
        }
        for (League l : d.leagues) {
            // A league's teams are those found in its matches, through rows.
            list.add(o("id", l.id, "name", l.name, "country_image", img("flag" + l.country),
                    "teams", teams(rows(d, l.id).stream().map(r -> r.team).collect(Collectors.toList()))));
        }
        return o("complete", 1, "leagues", list);
    }

    private static List<Object> teams(List<Team> teams) {
        return teams.stream().sorted(Comparator.comparing(t -> t.name))
                .map(t -> o("id", t.id, "name", t.name, "image", img("team" + t.id))).collect(Collectors.toList());
    }

    private static List<Object> countries(Data d) {
        List<Object> list = new ArrayList<>();
        for (Country c : d.countries) {
            List<Object> leagues = d.leagues.stream().filter(l -> l.country.equals(c.id))
                    .map(l -> o("id", l.id, "name", l.name, "cup", l.cup)).collect(Collectors.toList());
            // Countries without a league are left out.
            if (!leagues.isEmpty()) {
                list.add(o("id", c.id, "name", c.name, "image", img("flag" + c.id), "leagues", leagues));
            }
        }
        return list;
    }

    /** One team's figures in a league: [total, home, away] x [games, won, drawn, lost, goals for, goals against]. */
    private static class Row {
        final Team team;
        final int[][] c = new int[3][6];
        final int[] rank = new int[3];

        Row(Team team) {
            this.team = team;
        }

        int points(int k) {
            // 3 points per win and 1 per draw: 4 wins and 2 draws give 14.
            return c[k][1] * 3 + c[k][2];
        }
    }

    private static List<Row> rows(Data d, String leagueId) {
        Map<String, Row> rows = new LinkedHashMap<>();
        for (Match m : d.matches) {
            if (!m.league.equals(leagueId)) {
                continue;
            }
            for (int side = 1; side <= 2; side++) {
                Row r = rows.computeIfAbsent(m.teamId(side), id -> new Row(d.team(id)));
                // The row is made before this check, so a team with only unplayed matches still
                // gets a row with 0 games.
                if (!m.status.equals("finished")) {
                    continue;
                }
                // result indexes c: 1 won, 2 drawn, 3 lost. A home win 2-1 adds to c[0] and c[1]:
                // games 1, won 1, for 2, against 1.
                int gf = m.score[side - 1], ga = m.score[2 - side], result = gf > ga ? 1 : gf == ga ? 2 : 3;
                // Each game counts in the total (index 0) and in home or away, whose index equals
                // side.
                for (int k : new int[]{0, side}) {
                    r.c[k][0]++;
                    r.c[k][result]++;
                    r.c[k][4] += gf;
                    r.c[k][5] += ga;
                }
            }
        }
        List<Row> list = new ArrayList<>(rows.values());
        // The list is sorted once per kind to set rank[k]. Ties on points go to goal difference
        // (against minus for, ascending), then to goals scored, then to the name.
        for (int k = 0; k < 3; k++) {
            int kind = k;
            list.sort(Comparator.<Row>comparingInt(r -> -r.points(kind)).thenComparingInt(r -> r.c[kind][5] - r.c[kind][4])
                    .thenComparingInt(r -> -r.c[kind][4]).thenComparing(r -> r.team.name));
            for (int i = 0; i < list.size(); i++) {
                list.get(i).rank[k] = i + 1;
            }
        }
        // Back to the total order for the answer.
        list.sort(Comparator.comparingInt(r -> r.rank[0]));
        return list;
    }

    private static final String[] PLACES = {"total", "home", "away"};

    private static List<Object> table(Data d, String leagueId) {
        League l = d.league(leagueId);
        List<Object> list = new ArrayList<>();
        for (Row r : rows(d, leagueId)) {
            Map<String, Object> team = o("id", r.team.id, "name", r.team.name);
            for (int k = 0; k < 3; k++) {
                team.put(PLACES[k] + "_games_count", r.c[k][0]);
                team.put(PLACES[k] + "_win_count", r.c[k][1]);
                team.put(PLACES[k] + "_draw_count", r.c[k][2]);
                team.put(PLACES[k] + "_lose_count", r.c[k][3]);
                team.put(PLACES[k] + "_score", r.points(k));
                team.put(PLACES[k] + "_rank", r.rank[k]);
            }
            // marks is indexed by total rank. With three marks, ranks 1-3 get marks[0..2] and all
            // others get 0. No league or no marks also gives 0.
            team.put("mark", l != null && l.marks != null && r.rank[0] <= l.marks.length ? l.marks[r.rank[0] - 1] : 0);
            list.add(team);
        }
        return list;
    }

    /** A team's page in a league: table figures, form, goals per player and its coming matches. */
    private static Object teamStat(Data d, String leagueId, String teamId) {
        Team t = d.team(teamId);
        League l = d.league(leagueId);
        if (t == null || l == null) {
            return o("complete", 0);
        }
        // A team with no match in the league gets an empty row: no position, and every rate 0.
        Row r = rows(d, leagueId).stream().filter(x -> x.team == t).findFirst().orElse(null);
        if (r == null) {
            r = new Row(t);
        }
        // An effectively final copy for the lambdas below.
        Row row = r;
        int games = r.c[0][0];
        Predicate<Match> played = m -> m.league.equals(l.id) && m.status.equals("finished") && m.side(t.id) > 0;
        // goals_diff is signed: "%+d" gives "+3", "-2" or "+0". The total possible score is 3 per
        // game.
        Map<String, Object> team = o("id", t.id, "name", t.name, "league_name", l.name,
                "league_position", games > 0 ? String.valueOf(r.rank[0]) : null, "team_score", String.valueOf(r.points(0)),
                "total_possible_score", String.valueOf(games * 3), "goals_diff", String.format(Locale.ROOT, "%+d", r.c[0][4] - r.c[0][5]),
                "goals_per_match", ratio(r.c[0][4], games), "image", img("team" + t.id));
        Map<String, Object> stat = o(
                "win_rate", data(k -> percent(row.c[k][1], row.c[k][0])), "draw_rate", data(k -> percent(row.c[k][2], row.c[k][0])),
                "lose_rate", data(k -> percent(row.c[k][3], row.c[k][0])), "goals", data(k -> String.valueOf(row.c[k][4])),
                "goals_per_match", data(k -> ratio(row.c[k][4], row.c[k][0])), "goals_against", data(k -> String.valueOf(row.c[k][5])),
                "goals_against_per_match", data(k -> ratio(row.c[k][5], row.c[k][0])), "points_per_game", data(k -> ratio(row.points(k), row.c[k][0])));
        // Form is the last five finished matches in this league, newest first.
        List<Match> last = d.matches.stream().filter(played).sorted(Comparator.comparing((Match m) -> m.start).reversed()).limit(5).collect(Collectors.toList());
        List<Object> form = last.stream().map(m -> {
            int side = m.side(t.id), gf = m.score[side - 1], ga = m.score[2 - side];
            return o("place", side == 1 ? "home" : "away", "result", gf > ga ? "win" : gf == ga ? "draw" : "lose");
        }).collect(Collectors.toList());
        // A player's goals in those finished league matches, matched by shirt number on the team's
        // side.
        ToLongFunction<String> goals = pl -> d.matches.stream().filter(played).mapToLong(m -> count(m, m.side(t.id), "goal", number(pl))).sum();
        // Top scorers come first. A tie keeps the data's order, because the sort is stable.
        List<Object> players = t.players.stream().sorted(Comparator.comparingLong(pl -> -goals.applyAsLong(pl)))
                .map(pl -> o("name", name(pl), "shirt_number", number(pl), "goals", goals.applyAsLong(pl))).collect(Collectors.toList());
        // Upcoming matches come from every league, not only leagueId, in start order.
        List<Match> upcoming = d.matches.stream().filter(m -> m.status.equals("notstarted") && m.side(t.id) > 0).collect(Collectors.toList());
        // The team's own logo comes first, then each opponent once; the set drops repeats.
        Set<String> logoTeams = new LinkedHashSet<>(List.of(t.id));
        upcoming.forEach(m -> logoTeams.addAll(List.of(m.home, m.away)));
        return o("complete", 1, "team", team, "team_stat", stat,
                "upcoming_events", upcoming.stream().map(m -> o("id", m.id, "startdate", FORMAT.format(m.start), "participants", participants(d, m))).collect(Collectors.toList()),
                "team_logos", logoTeams.stream().map(id -> o("team_id", id, "contenttype", "image/png", "value", base64("team" + id, d))).collect(Collectors.toList()),
                "last_events", form, "players", players, "team_shirt", o("contenttype", "image/png", "value", base64("shirt" + t.id, d)));
    }

    private static Object data(IntFunction<String> value) {
        // Each value is computed per kind: 1 home, 2 away, 0 total.
        return o("home", value.apply(1), "away", value.apply(2), "total", value.apply(0));
    }

    private static String percent(int part, int whole) {
        // Rounded: 2 of 3 gives "67%", and no games gives "0%".
        return (whole == 0 ? 0 : Math.round(100.0 * part / whole)) + "%";
    }

    private static String ratio(int part, int whole) {
        // One decimal with a dot, whatever the default locale: 3 goals in 2 games give "1.5", and
        // no games give "0.0".
        return String.format(Locale.ROOT, "%.1f", whole == 0 ? 0.0 : (double) part / whole);
    }

    /** A cup's current round: the round of its first unfinished match, or its last round. */
    private static Object cup(Data d, String leagueId) {
        List<Match> matches = d.matches.stream().filter(m -> m.league.equals(leagueId)).collect(Collectors.toList());
        // matches keeps load's start order, so this is the earliest unfinished match. When every
        // match is finished, it is the latest one.
        Match current = matches.stream().filter(m -> !m.status.equals("finished")).findFirst()
                .orElse(matches.isEmpty() ? null : matches.get(matches.size() - 1));
        String round = current == null ? null : current.round;
        List<Object> events = matches.stream().filter(m -> m.round != null && m.round.equals(round))
                .map(m -> o("id", m.id, "startdate", FORMAT.format(m.start), "status_type", m.status, "participants", participants(d, m)))
                .collect(Collectors.toList());
        // A league without matches gives an empty round and no events.
        return o("complete", 1, "league_round", round == null ? "" : round, "events", events);
    }

    // ---- users

    private static class User {
        final String id = String.valueOf(NEXT_USER.getAndIncrement());
        final String token = UUID.randomUUID().toString();
        final String firebaseToken;
        final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
        final Map<String, String> settings = new ConcurrentHashMap<>();

        User(String firebaseToken) {
            this.firebaseToken = firebaseToken;
        }

        boolean follows(Match m) {
            Set<String> none = Set.of();
            return favourites.getOrDefault("teams", none).contains(m.home) || favourites.getOrDefault("teams", none).contains(m.away)
                    || favourites.getOrDefault("leagues", none).contains(m.league) || favourites.getOrDefault("events", none).contains(m.id);
        }
    }

    /** The user the request's user_id names, when its token is that user's. */
    private static User user(Map<String, String> p) {
        // Both user_id and the matching token are needed. A miss gives null, which each caller
        // answers with its own complete code.
        User u = p.get("user_id") == null ? null : USERS.get(p.get("user_id"));
        return u != null && u.token.equals(p.get("token")) ? u : null;
    }

    /** The same Firebase token logs in as the same user; otherwise a new user is made. */
    private static Object login(String firebaseToken) {
        // A null or empty Firebase token never matches, so each such login makes a new user.
        User u = USERS.values().stream().filter(x -> x.firebaseToken != null && !x.firebaseToken.isEmpty()
                && x.firebaseToken.equals(firebaseToken)).findFirst().orElse(null);
        if (u == null) {
            u = new User(firebaseToken);
            USERS.put(u.id, u);
        }
        return o("complete", 1, "user_id", u.id, "token", u.token);
    }

    private static Object updateUser(User u, Map<String, String> p) {
        if (u == null) {
            return o("complete", 0);
        }
        p.forEach((k, v) -> {
            // Any key ending in _notifications is stored as given, all_notifications included.
            if (k.endsWith("_notifications")) {
                u.settings.put(k, v);
            }
        });
        // This runs after the puts and wipes every setting. That turns every kind on, because only
        // a stored "0" turns one off.
        if ("1".equals(p.get("all_notifications"))) {
            u.settings.clear();
        }
        return o("complete", 1, "user_id", u.id, "token", u.token);
    }

    /**
     * Applies leagues_/teams_/events_ add/remove = "[id,...]". An unknown user gets 2, not 0: the
     * app resends a 0 answer at once and for ever.
     */
    private static Object updateFavourites(User u, Map<String, String> p) {
        if (u == null) {
            return o("complete", 2);
        }
        for (String kind : new String[]{"leagues", "teams", "events"}) {
            // Every kind gets a set, even when there is nothing to apply.
            Set<String> set = u.favourites.computeIfAbsent(kind, k -> ConcurrentHashMap.newKeySet());
            // Adds run before removes, so an id in both lists ends up removed.
            for (String op : new String[]{"add", "remove"}) {
                String value = p.get(kind + "_" + op);
                if (value != null) {
                    // "[1, 2]" becomes "1,2" and then the ids 1 and 2.
                    for (String id : value.replaceAll("[\\[\\] ]", "").split(",")) {
                        if (op.equals("add")) {
                            set.add(id);
                        } else {
                            set.remove(id);
                        }
                    }
                }
            }
        }
        return o("complete", 1);
    }

    /**
     * The started matches of the last 14 days of the user's favourite teams, leagues and events,
     * newest first, with the incidents the user's settings let through.
     */
    private static Object notifications(Data d, User u) {
        if (u == null) {
            return o("complete", 0);
        }
        LocalDateTime from = d.now.minusDays(14);
        List<Object> list = new ArrayList<>();
        List<Match> matches = new ArrayList<>(d.matches);
        // Newest first. The sort works on a copy, so d.matches stays in start order.
        matches.sort(Comparator.comparing((Match m) -> m.start).reversed());
        for (Match m : matches) {
            if (m.status.equals("notstarted") || m.start.isBefore(from) || !u.follows(m)) {
                continue;
            }
            League l = d.league(m.league);
            int[] score = new int[2];
            List<Object> incidents = new ArrayList<>();
            for (JsonArray i : m.shown) {
                // incident() runs for every incident, filtered ones too, so the running goal score
                // stays right.
                Map<String, Object> incident = incident(d, m, i, score);
                String type = i.get(2).getAsString();
                // Types other than goals and cards, such as substitutions, fall under
                // lineup_notifications.
                String setting = type.equals("goal") ? "goals_notifications" : type.endsWith("card") ? "cards_notifications" : "lineup_notifications";
                // Only a stored "0" hides a kind; a kind with no setting is shown.
                if (!"0".equals(u.settings.get(setting))) {
                    incidents.add(incident);
                }
            }
            list.add(o("data", o("event_id", m.id, "country_image", img("flag" + l.country), "league_name", l.name,
                    "status_type", m.status, "participants", participants(d, m), "incidents", incidents)));
        }
        return o("complete", 1, "notifications", list);
    }

    // ---- news

    /** A page of the articles, newest first; with categories only those sharing one of them. */
    private static Object feed(Data d, Map<String, String> p) {
        // categories is a comma-separated list of category keys. An article matches when it has
        // any of them.
        List<String> wanted = p.get("categories") == null ? null : Arrays.asList(p.get("categories").split(","));
        List<Article> articles = d.articles.stream().filter(a -> wanted == null || a.cats.stream().anyMatch(wanted::contains)).collect(Collectors.toList());
        // page counts from 0. A value that is not a number ends in a 500.
        int page = p.get("page") == null ? 0 : Integer.parseInt(p.get("page"));
        // Clamped, so a page past the end is empty. With 20 articles, page 2 gives items 16-19 and
        // page 3 gives none.
        int from = Math.min(page * PAGE_SIZE, articles.size());
        return articles.subList(from, Math.min(from + PAGE_SIZE, articles.size())).stream().map(a -> feedItem(a, false)).collect(Collectors.toList());
    }

    /**
     * The app reads an item as a top story when it has a "topstory" (ResponseFeed.isTopstory), so
     * only the top feed's items carry one.
     */
    private static Object feedItem(Article a, boolean top) {
        // Category titles, or the key itself when the category is unknown.
        String names = a.cats.stream().map(c -> a.data.category(c)).collect(Collectors.joining(","));
        String keys = String.join(",", a.cats);
        return o("id", a.id, "published", FORMAT.format(a.published()), "type", "article", "title", a.title,
                "image", o("urlimage", img("news" + a.id)), "system_link", BASE + "article/" + a.id, "link_alias", BASE + "article/" + a.id,
                "app_category_names", names, "category_names", names, "author", a.author, "category_keys", keys,
                "mediatype", "image", "topstory", top ? "1" : null, "app_category_keys", keys);
    }

    private static String article(Data d, String id) {
        Article a = d.articles.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        // The image comes from /img/, so it takes the article's colour.
        return a == null ? null : page(a.title, "<img src=\"/img/news" + a.id + ".png\" width=\"100%\" height=\"120\"><p><i>"
                + a.author + ", " + FORMAT.format(a.published()) + "</i></p><p>" + a.text + "</p>");
    }

    private static String webFeed(Data d) {
        return page("GarteRex", d.articles.stream().map(a -> "<p><a href=\"/article/" + a.id + "\">" + a.title + "</a></p>").collect(Collectors.joining()));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    // ---- data

    private static class Country {
        String id, name, color;
    }

    private static class League {
        String id, name, country;
        int cup;
        int[] marks;
    }

    private static class Team {
        String id, name, color;
        List<String> players;

        String player(String number) {
            return players.stream().filter(p -> number(p).equals(number)).map(StubServer::name).findFirst().orElse(number);
        }
    }

    private static class Match {
        String id, league, home, away, round, time;
        Integer day, min;
        List<JsonArray> inc;
        transient LocalDate date;
        transient LocalDateTime start;
        transient String status;
        transient int minute;
        transient int[] score;
        transient List<JsonArray> shown;

        /**
         * A match of today with min starts min minutes from now (and is listed under today even
         * across midnight); the others start at time on the day offset from today. A match lasts
         * 110 minutes with a 15-minute break; incidents show once their minute has been played,
         * and the goals among them make the score.
         */
        void compute(LocalDateTime now) {
            date = now.toLocalDate().plusDays(min != null ? 0 : day);
            // time is ISO, for example "15:30".
            start = min != null ? now.plusMinutes(min) : date.atTime(LocalTime.parse(time));
            // Whole minutes since kick-off; the value is negative before it.
            long played = Duration.between(start, now).toMinutes();
            status = played < 0 ? "notstarted" : played >= 110 ? "finished" : "inprogress";
            // The clock minute runs up to 45 as played, is held at 45 through the break (played
            // 45-59), then is played - 15, capped at 90. Played 70 gives 55; played 108 gives 90.
            minute = (int) (played <= 45 ? played : played < 60 ? 45 : Math.min(90, played - 15));
            score = new int[2];
            shown = new ArrayList<>();
            for (JsonArray i : inc == null ? List.<JsonArray>of() : inc) {
                // A finished match shows all its incidents. Otherwise only those at or before the
                // clock minute show, so a minute-46 incident waits until played 61.
                if (played >= 0 && (status.equals("finished") || i.get(0).getAsInt() <= minute)) {
                    shown.add(i);
                    if (i.get(2).getAsString().equals("goal")) {
                        // The score comes only from shown goals, so it always agrees with the
                        // clock.
                        score[i.get(1).getAsInt() - 1]++;
                    }
                }
            }
        }

        String teamId(int side) {
            return side == 1 ? home : away;
        }

        int side(String teamId) {
            return home.equals(teamId) ? 1 : away.equals(teamId) ? 2 : 0;
        }
    }

    private static class Article {
        String id, title, author, color, text;
        int hours, top;
        List<String> cats;
        transient Data data;

        LocalDateTime published() {
            return data.now.minusHours(hours);
        }
    }

    private static class Category {
        String id, title;
    }

    private static class Data {
        List<Country> countries;
        List<League> leagues;
        List<Team> teams;
        List<Match> matches;
        List<Category> categories;
        List<Article> articles;
        transient LocalDateTime now;

        Team team(String id) {
            return teams.stream().filter(t -> t.id.equals(id)).findFirst().orElse(null);
        }

        League league(String id) {
            return leagues.stream().filter(l -> l.id.equals(id)).findFirst().orElse(null);
        }

        Match match(String id) {
            return matches.stream().filter(m -> m.id.equals(id)).findFirst().orElse(null);
        }

        String category(String id) {
            return categories.stream().filter(c -> c.id.equals(id)).map(c -> c.title).findFirst().orElse(id);
        }

        /** The colour of an image name: flag5 is a country's, team101 and shirt101 a team's, news501 an article's. */
        String colour(String name) {
            // Digits only: "team101" gives "101". Names that are neither flag nor news go to the
            // team with that id.
            String id = name.replaceAll("\\D", "");
            String colour = name.startsWith("flag") ? countries.stream().filter(c -> c.id.equals(id)).map(c -> c.color).findFirst().orElse(null)
                    : name.startsWith("news") ? articles.stream().filter(a -> a.id.equals(id)).map(a -> a.color).findFirst().orElse(null)
                    : team(id) != null ? team(id).color : null;
            // Unknown names get this grey. png() needs colours in the form "#rrggbb".
            return colour == null ? "#9e9e9e" : colour;
        }
    }

    /**
     * The data file, read on every request so that an edit shows at once, and the time now. Now is
     * System.currentTimeMillis(), which under Robolectric is the app's own clock, so the server's
     * today is the app's.
     */
    private static Data load() throws IOException {
        String json;
        // The class path resource is tried first, then the file relative to the working directory.
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(DATA)) {
            json = in != null ? new String(in.readAllBytes(), UTF_8) : Files.readString(Path.of("stubs/server", DATA));
        }
        Data d = GSON.fromJson(json, Data.class);
        // One now per request, cut to whole minutes, so every match and article in an answer
        // agrees on it.
        d.now = LocalDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault()).truncatedTo(ChronoUnit.MINUTES);
        d.matches.forEach(m -> m.compute(d.now));
        // Sorted by start: cup, livescores and the upcoming lists rely on this order.
        d.matches.sort(Comparator.comparing(m -> m.start));
        d.articles.forEach(a -> a.data = d);
        // Fewest hours ago first, which means newest first.
        d.articles.sort(Comparator.comparingInt(a -> a.hours));
        return d;
    }

    // ---- helpers

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        // Query and form body are merged. The body comes later, so it wins on a repeated key.
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=', or with an empty key, are skipped. URLDecoder turns '+' into a
            // space.
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return p;
    }

    /** A JSON object from key/value pairs; null values are left out. */
    private static Map<String, Object> o(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            // kv alternates String keys and values. Null values stay in the map, and Gson's
            // default leaves them out of the JSON. A repeated key keeps its last value.
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static String number(String player) {
        // A player string is the shirt number, a space, then the name. A string without a space
        // throws here.
        return player.substring(0, player.indexOf(' '));
    }

    private static String name(String player) {
        return player.substring(player.indexOf(' ') + 1);
    }

    private static String img(String name) {
        return BASE + "img/" + name + ".png";
    }

    private static String base64(String name, Data d) {
        return Base64.getEncoder().encodeToString(png(d.colour(name)));
    }

    /** A 24x24 PNG of one colour. */
    private static byte[] png(String colour) {
        // colour is "#rrggbb"; the leading '#' is dropped.
        int rgb = Integer.parseInt(colour.substring(1), 16), size = 24;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            // Each scanline starts with filter type 0 (none). That makes 24 rows of 1 + 72 bytes,
            // 1752 bytes in all.
            pixels.write(0);
            for (int x = 0; x < size; x++) {
                // write(int) keeps only the low 8 bits, so these shifts give red, green and blue.
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8);
                pixels.write(rgb);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // DeflaterOutputStream writes the zlib stream that IDAT needs. Closing it finishes the
        // stream before toByteArray runs.
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            pixels.writeTo(z);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The PNG signature.
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // Width, height, bit depth 8 and colour type 2 (RGB). The last three bytes stay 0:
        // deflate, standard filtering, no interlace.
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        // The CRC covers type and data but not the length. Length and CRC are big-endian, which is
        // ByteBuffer's default order.
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF_8));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(UTF_8));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
